/*
 * Shows an insurance product page: it fetches the product by a fixed id, loads its pictures, and
 * lists its coverage versions as radio buttons whose selection fills the coverage rows below. The
 * page content is revealed only once the top picture loads, and that same callback builds the two
 * tab bars. The inline tab bar and a hover copy stay in sync: tapping either one scrolls to a
 * section, and scrolling moves both indicators and shows the hover copy once the inline bar has
 * scrolled past. The selected version feeds the share link and the order screen, whose result can
 * reselect a version.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamyw;

import android.app.Activity;
import android.content.Intent;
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ElectricCarItem;
import com.dorsavo.motoins.bean.ElectricCarProduct;
import com.dorsavo.motoins.bean.ElectricCarType;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NonMotorOrderDetail;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.ElectricCarProductTask;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.module.share.ShareModel;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.RoundRectLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TeamYwProductActivity extends SwipeBackActivity {
    private static final String TAG = "TeamProductActivity";

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.m_lin_content_container)
    LinearLayout mLinContentContainer;
    @BindView(R.id.m_lin_type_container)
    LinearLayout mLinTypeContainer;
    @BindView(R.id.m_lin_content_child_container)
    LinearLayout mLinContentChildContainer;

    /**
     * Tab labels; indexes 0, 1 and 2 map to the gmxz, lpxz and cjwt sections in onTabClick and in
     * the scroll listener, so their order matters.
     */
    private String[] tabLayoutTitle = {"产品特色", "理赔须知", "常见问题"};

    private LoadView mLoadView;
    private LinearLayout mLayoutContainer;
    private RoundRectLayout m_round_layout_lpxz;
    private RoundRectLayout m_round_layout_cjwt;
    private View mHoverLayout;
    private TabLayout mTabLayout;
    private TabLayout mTabLayoutHover;
    private ImageView mIvTop;
    private ImageView mIvFeature;
    private TextView mTitleGmxz;
    private ImageView mIvGmxz;
    private TextView mTitleLpxz;
    private ImageView mIvLpxz;
    private ScrollView mScrollView;
    /**
     * Measured height of the inline tab bar, 0 until the post in initView runs; it is the scroll
     * offset that keeps a section title below the hover bar.
     */
    private int mTabLayoutHeight;
    private View mSpace;
    private TextView m_tv_share_friends;
    private TextView m_tv_pay;
    private RoundRectLayout mRlTabLayout;

    private String mProductId;
    /**
     * Product from the last successful fetch; the share click reads its title and content.
     */
    private ElectricCarProduct mData;
    /**
     * Version whose radio button was last clicked; first set by the auto-click on the first
     * version, and read by share, pay and the order-detail update.
     */
    private ElectricCarType mElectricCarTypeSelected;
    private static final int REQ_CODE_ORDER_INFO = 100;
    /**
     * Null until the order screen returns RESULT_OK with an "order" extra; it is passed back to
     * that screen on the next pay click.
     */
    private NonMotorOrderDetail mOrderDetail;
    private TextView title_cjwt;
    private ImageView iv_cjwt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before setViews touches mTitleBar, and findViews must run before
        // setViews and setListener use the views it looks up; getData goes last so its callbacks
        // find everything wired.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_yw_product);
        ButterKnife.bind(this);
        UIUtils.statusBarColor(mActivity, getResources().getColor(R.color.bg_blue));
        getIntentData();
        findViews();
        setViews();
        setListener();
        getData();
        setShowServiceIcon(false);
    }

    private void getIntentData() {
        // The product id is a fixed value rather than one read from the launching Intent; getData
        // and both click handlers use it.
        mProductId = 33 + "";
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
        mIvFeature = (ImageView) findViewById(R.id.iv_feature);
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

    private void setViews() {
        mTitleBar.setTitleBarBackgroundColor(R.color.bg_blue);
        mTitleBar.initTitleBarInfo("活动保险", R.drawable.arrow_left, -1, "", "");
        // The content and the hover bar start hidden, so only the loading state shows until
        // getData's callbacks switch mLoadView.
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

        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the whole request, including the loading state.
                getData();
            }
        });

        // View.setOnScrollChangeListener needs API 23, so on older devices neither the hover bar
        // nor the scroll-driven tab sync happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Once the scroll passes the top of the inline tab bar, that bar has left the
                    // screen and the hover copy stands in for it; with the bar's top at 600,
                    // scrollY 600 shows the hover copy and 599 hides it.
                    if (scrollY >= mRlTabLayout.getTop()) {
                        mHoverLayout.setVisibility(View.VISIBLE);
                    } else {
                        mHoverLayout.setVisibility(View.GONE);
                    }

                    // Sections are tested from last to first, so the first one that
                    // UIUtils.isViewVisibile accepts picks the tab; if none does, the indicators
                    // stay where they were. setScrollPosition only moves the indicator without
                    // selecting the tab, so no listener runs and onTabClick does not scroll back.
                    if (UIUtils.isViewVisibile(m_round_layout_cjwt, true)) {
                        mTabLayout.setScrollPosition(2, 0, true);
                        mTabLayoutHover.setScrollPosition(2, 0, true);
                    } else if (UIUtils.isViewVisibile(m_round_layout_lpxz, true)) {
                        mTabLayout.setScrollPosition(1, 0, true);
                        mTabLayoutHover.setScrollPosition(1, 0, true);
                    } else if (UIUtils.isViewVisibile(mIvGmxz, true)) {
                        mTabLayout.setScrollPosition(0, 0, true);
                        mTabLayoutHover.setScrollPosition(0, 0, true);
                    }
                }
            });
        }


        m_tv_share_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick())
                    return;

                ShareModel shareModel = new ShareModel(mActivity);
                int cpCode = CommonUtils.getUserId(mActivity);
                int orgCode = CommonUtils.getMerchantId(mActivity);
                // Fixed type value passed to the share URL builder, along with the selected
                // version's detail code and the user and merchant ids.
                String currentType = "-1";
                String shareUrl = shareModel.getNonMotorInsShareUrl(mProductId, currentType, mElectricCarTypeSelected.getDetailCode(), cpCode, orgCode);
                ShareDialogActivity.startActivity(mActivity, mData.getShareTitle(), mData.getShareContent(), shareUrl);
            }
        });
        m_tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick())
                    return;

                // Hands the order screen the last returned order detail (null on a first visit),
                // the selected version and the product id; its result comes back through
                // onActivityResult under REQ_CODE_ORDER_INFO.
                Bundle bundle = new Bundle();
                bundle.putSerializable("object", mOrderDetail);
                bundle.putParcelable("object_type", mElectricCarTypeSelected);
                bundle.putString("id", mProductId);
                ActivityUtil.next(mActivity, TeamYwConfirmOrderActivity.class, bundle, REQ_CODE_ORDER_INFO);
            }
        });
    }

    private void getData() {
        mLoadView.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("productId", mProductId);
        ElectricCarProductTask task = new ElectricCarProductTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<ElectricCarProduct>() {
            @Override
            public void onSuccess(ElectricCarProduct electricCarProduct) {
                mData = electricCarProduct;

                // Only the top image's outcome decides between showing the content and showing the
                // failure state; the other four images load without a listener.
                ImageUtils.displayHDImage(electricCarProduct.getImgs(), mIvTop, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        mLoadView.showFail("网络异常，请重试");
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        mLoadView.showContent();
                        // initView runs from this callback, once for each completed top-image
                        // load.
                        initView();
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });
                ImageUtils.displayHDImage(electricCarProduct.getInsureTipsPic(), mIvFeature);
                ImageUtils.displayHDImage(electricCarProduct.getFeatrue(), mIvGmxz);
                ImageUtils.displayHDImage(electricCarProduct.getPaymentTipsPic(), mIvLpxz);
                ImageUtils.displayHDImage(electricCarProduct.getIntroduction(),iv_cjwt);
                // Version buttons are built right away, independently of the image results, and
                // the first version is auto-selected there.
                initGuaranteeInfo(electricCarProduct);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Shows the server message together with the retry action wired in setListener.
                mLoadView.showFail(msg);
            }
        });
        task.send();
    }

    private void initView() {
        mTabLayout.setTabTextColors(getResources().getColor(R.color.black_text_color),
                getResources().getColor(R.color.tab_selected));

        // Both bars get the same three tabs in the same order, so tab positions match between
        // them.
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

        // Reselect also calls onTabClick, so tapping the current tab scrolls back to its section.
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

        // Posted so the height is read after layout. mSpace is sized to the tab bar's height, and
        // until this runs mTabLayoutHeight is 0, which gives no offset in onTabClick.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mTabLayoutHeight = mTabLayout.getHeight();
                UIUtils.setViewSize(mSpace, -1, mTabLayoutHeight);
            }
        });
    }

    private void onTabClick(TabLayout.Tab tab) {
        // Any position past 1 falls through to the cjwt section.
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
        // Posted so positions are read after any pending layout. For gmxz the target works out to
        // the inline tab bar's top, because the added height and the subtracted offset cancel. For
        // the other sections it is the title's top minus the bar height: a title at 1500 with a 48
        // px bar scrolls to 1452, which leaves the title just under the hover bar.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                int top = finalView.getTop();
                if (finalView.getId() == R.id.title_gmxz) {
                    top = mRlTabLayout.getTop() + mTabLayoutHeight;
                }
                mScrollView.smoothScrollTo(0, top - mTabLayoutHeight);
            }
        });
        // Moves the indicator of both bars; setScrollPosition does not select a tab, so the two
        // listeners do not call each other.
        mTabLayout.setScrollPosition(position, 0, true);
        mTabLayoutHover.setScrollPosition(position, 0, true);
    }

    private void initGuaranteeInfo(ElectricCarProduct data) {
        // Old version buttons are cleared first so that a repeated fetch does not stack them.
        mLinTypeContainer.removeAllViews();
        List<ElectricCarType> electricCarType = data.getNonAutoProductVersion();
        onAddGuaranteeType(electricCarType);
    }

    private void onAddGuaranteeType(List<ElectricCarType> data) {
        // A null list leaves the container empty and no version selected.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                ElectricCarType type = data.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.layout_team_yw_product_guarantee_type, null);
                mLinTypeContainer.addView(view);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                view.setLayoutParams(layoutParams);

                ViewHolderType holder = new ViewHolderType(view);
                // The first button gets the left-rounded background, the last the right-rounded
                // one, and the rest the centre one; with a single version, i == 0 is checked
                // first, so it gets the left style.
                if (i == 0) {
                    holder.rbItem.setBackgroundResource(R.drawable.bg_cir4_blue_left_selector);
                } else if (i == data.size() - 1) {
                    holder.rbItem.setBackgroundResource(R.drawable.bg_cir4_blue_right_selector);
                } else {
                    holder.rbItem.setBackgroundResource(R.drawable.bg_cir4_blue_center_selector);
                }
                holder.rbItem.setText(type.getVersionName());
                // The tag carries the version, so the click handler and onActivityResult can read
                // it back from the button.
                holder.rbItem.setTag(type);
                holder.rbItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Steps run in this order: restyle the buttons, record the selection,
                        // rebuild the coverage rows, then copy the version's detail code into any
                        // returned order detail so that pay sends a matching product code.
                        onChangeTypeStyle(v);
                        ElectricCarType electricCarType = (ElectricCarType) v.getTag();
                        mElectricCarTypeSelected = electricCarType;
                        initGuaranteeContentItem(electricCarType.getDetailVo());

                        if(mOrderDetail != null){
                            mOrderDetail.setProduct_code(mElectricCarTypeSelected.getDetailCode());
                        }
                    }
                });

                if (i == 0) {
                    // Clicking the first button runs the listener above, so a non-empty list
                    // always ends with a version selected and its coverage rows shown.
                    holder.rbItem.performClick();
                }
            }

        }
    }

    /**
     * The buttons sit in separate inflated rows inside a LinearLayout, not in one RadioGroup, so
     * exclusivity is done by hand: every row is rebound and unchecked, then v is checked.
     */
    private void onChangeTypeStyle(View v) {
        for (int i = 0; i < mLinTypeContainer.getChildCount(); i++) {
            View view = mLinTypeContainer.getChildAt(i);
            ViewHolderType holder = new ViewHolderType(view);
            holder.rbItem.setChecked(false);
        }
        ((RadioButton) v).setChecked(true);
    }


    private void initGuaranteeContentItem(List<ElectricCarItem> dataList) {
        // The rows are cleared before regrouping; a null list leaves them empty.
        mLinContentChildContainer.removeAllViews();
        if (dataList != null) {
            // LinkedHashMap keeps the groups in first-seen order, so items named A, B, A give
            // group A with items 1 and 3, then group B with item 2.
            Map<String, List<ElectricCarItem>> map = new LinkedHashMap<>();
            for (ElectricCarItem item : dataList) {
                if (map.get(item.getName()) == null) {
                    List<ElectricCarItem> items = new ArrayList<>();
                    items.add(item);
                    map.put(item.getName(), items);
                } else {
                    List<ElectricCarItem> items = map.get(item.getName());
                    items.add(item);
                    map.put(item.getName(), items);
                }
            }
            onAddGuaranteeContentItem(map);
        }
    }

    /**
     * For each group, adds one header row with the name, then one row per item with its content
     * and amount text; the example above gives header A, two rows, header B, one row.
     */
    private void onAddGuaranteeContentItem(Map<String, List<ElectricCarItem>> map) {
        Set<String> keySet = map.keySet();
        for (String key : keySet) {
            // add item1
            View view1 = LayoutInflater.from(this).inflate(R.layout.layout_electric_car_product_guarantee_item1, null);
            mLinContentChildContainer.addView(view1);
            ViewHolderItem1 holderItem1 = new ViewHolderItem1(view1);
            holderItem1.tvTitle.setText(key);

            // add item2
            List<ElectricCarItem> electricCarItemList = map.get(key);
            for (ElectricCarItem electricCarItem : electricCarItemList) {
                View view2 = LayoutInflater.from(this).inflate(R.layout.layout_electric_car_product_guarantee_item2, null);
                mLinContentChildContainer.addView(view2);
                ViewHolderItem2 holderItem2 = new ViewHolderItem2(view2);
                holderItem2.tvName.setText(electricCarItem.getContent());
                holderItem2.tvValue.setText(electricCarItem.getAmtStr());
            }
        }
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Every event goes to the base class first; a message equal to "event_bus_finish" also
        // closes this page.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    /**
     * Holder for a version row; ButterKnife fills rbItem from the row view, and a new holder is
     * created each time the rows are walked.
     */
    static class ViewHolderType {
        @BindView(R.id.rb_item)
        RadioButton rbItem;

        ViewHolderType(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a coverage group's header row.
     */
    static class ViewHolderItem1 {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolderItem1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a coverage item row showing a name and an amount.
     */
    static class ViewHolderItem2 {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_value)
        TextView tvValue;

        ViewHolderItem2(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * The contact button hands off to the base class's customer-service action.
     */
    @OnClick(R.id.btnContactUs)
    public void onViewClicked() {
        onContactCustomerService();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is handled, and only for REQ_CODE_ORDER_INFO; every other result and
        // request code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_ORDER_INFO:
                    mOrderDetail = (NonMotorOrderDetail) data.getSerializableExtra("order");
                    // When the returned order names a product code, the version button whose
                    // detail code matches is clicked. That reselects the version, rebuilds the
                    // rows and writes the same code back into mOrderDetail; if no button matches,
                    // the current selection stays.
                    if(mOrderDetail != null && !TextUtils.isEmpty(mOrderDetail.getProduct_code())){
                        for (int i = 0; i < mLinTypeContainer.getChildCount(); i++) {
                            View view = mLinTypeContainer.getChildAt(i);
                            ViewHolderType holder = new ViewHolderType(view);
                            ElectricCarType type = (ElectricCarType) holder.rbItem.getTag();
                            if(type.getDetailCode().equals(mOrderDetail.getProduct_code())){
                                holder.rbItem.performClick();
                                break;
                            }
                        }
                    }
                    break;
            }
        }
    }
}
