/*
 * Shows one electric-vehicle insurance product. It fetches the product by a fixed id, draws its
 * images, builds a row of plan cells and, for the chosen plan, a list of coverage lines with a
 * price and period at the bottom. onCreate leads to getData, whose success callback stores mData
 * and fills the plan row at once; clearing the loading state and building the two section tab bars
 * wait until the top image has loaded. Picking a plan sets mElectricCarTypeSelected, which the
 * share and pay buttons send on. The in-page tab bar and its pinned copy are kept in step by
 * onTabClick and the scroll listener, and both use mTabLayoutHeight, which is measured after
 * layout.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electriccar;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ElectricCarItem;
import com.dorsavo.motoins.bean.ElectricCarProduct;
import com.dorsavo.motoins.bean.ElectricCarType;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.ElectricCarProductTask;
import com.dorsavo.motoins.module.buyNonMotorIns.electricfirehyc.ElectricFireProductHycActivity;
import com.dorsavo.motoins.module.share.ShareFriendsActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.RoundRectLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:电动车保险
 */
public class ElectricCarProductActivity extends SwipeBackActivity {
    private static final String TAG = "ElectricCarProductActivity";
    private TabLayout mTabLayout;
    /**
     * Index order 0, 1, 2 matches the purchase notes, claim notes and FAQ sections, as onTabClick
     * and the scroll listener use it.
     */
    private String[] tabLayoutTitle = new String[]{"购买须知", "理赔须知", "常见问题"};
    private TextView mTitleGmxz;
    private TextView mTitleLpxz;
    private ImageView mIvGmxz;
    private ImageView mIvLpxz;
    private ScrollView mScrollView;
    private ImageView mIvTop;
    /**
     * Set only by getIntentData. It goes into the request as productId and to the share and order
     * screens.
     */
    private String mProductId;
    private View mSpace;
    /**
     * Pinned copy of the tab bar. It starts hidden and is shown by the scroll listener once the
     * in-page bar scrolls up to the status bar.
     */
    private View mHoverLayout;
    private TabLayout mTabLayoutHover;
    private TextView m_tv_money;
    private TextView m_tv_money_unit;
    private TextView m_tv_pay;
    private ImageView mIvFeature;
    /**
     * Height of mTabLayout in pixels. It is 0 until the post in initView runs after layout, and
     * onTabClick subtracts it from scroll targets.
     */
    private int mTabLayoutHeight;
    private ImageView m_tv_share_friends;
    /**
     * Product from the last successful request. The pay button passes it whole to the order form.
     */
    private ElectricCarProduct mData;
    /**
     * Plan picked in the plan row. It stays null until a non-'充电版' cell is clicked, and the share
     * button reads its detail code.
     */
    private ElectricCarType mElectricCarTypeSelected;
    private RoundRectLayout mRlTabLayout;
    private RoundRectLayout m_round_layout_lpxz;
    private RoundRectLayout m_round_layout_cjwt;
    private TextView title_cjwt;
    private ImageView iv_cjwt;

    /**
     * These four fields are filled by ButterKnife.bind in onCreate, so they are null before that
     * call.
     */
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_lin_content_container)
    LinearLayout mLinContentContainer;
    @BindView(R.id.m_lin_content_child_container)
    LinearLayout mLinContentChildContainer;
    @BindView(R.id.m_lin_type_container)
    LinearLayout mLinTypeContainer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_car_product);
        ButterKnife.bind(this);

        // The order matters: findViews must run before setViews and setListener use those views,
        // and the product id must be set before getData sends it.
        getIntentData();
        initActionBar();
        findViews();
        setViews();
        setListener();
        getData();

        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "DD", StatisticsBuryingPointHttpUtil.POINT_TYPE_CLICK, "-1");
    }

    private void getIntentData() {

        // The id is fixed and nothing is read from the launching intent.
        mProductId = String.valueOf(32);
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("电动车保障", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View titleBar) {
                finish();
            }

            @Override
            public void onRightButtonClick(View titleBar) {

            }
        });
        // Retry on the loading layout runs the whole product request again.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    private void findViews() {
        title_cjwt = (TextView) findViewById(R.id.title_cjwt);
        iv_cjwt = (ImageView) findViewById(R.id.iv_cjwt);
        mSpace = findViewById(R.id.space);
        mIvTop = (ImageView) findViewById(R.id.iv_top);
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        mTabLayoutHover = (TabLayout) findViewById(R.id.tab_layout_hover);
        mIvFeature = (ImageView) findViewById(R.id.iv_feature);
        mTitleGmxz = (TextView) findViewById(R.id.title_gmxz);
        mIvGmxz = (ImageView) findViewById(R.id.iv_gmxz);
        mTitleLpxz = (TextView) findViewById(R.id.title_lpxz);
        mIvLpxz = (ImageView) findViewById(R.id.iv_lpxz);
        mScrollView = (ScrollView) findViewById(R.id.scrollView);
        mHoverLayout = findViewById(R.id.hover_layout);
        m_tv_money = (TextView) findViewById(R.id.m_tv_money);
        m_tv_money_unit = (TextView) findViewById(R.id.m_tv_money_unit);
        m_tv_share_friends = (ImageView) findViewById(R.id.m_tv_share_friends);
        m_tv_pay = (TextView) findViewById(R.id.m_tv_pay);
        mRlTabLayout = (RoundRectLayout) findViewById(R.id.rl_tab_layout);
        m_round_layout_lpxz = (RoundRectLayout) findViewById(R.id.m_round_layout_lpxz);
        m_round_layout_cjwt = (RoundRectLayout) findViewById(R.id.m_round_layout_cjwt);
    }

    private void setViews() {
        // The pinned bar starts hidden, and only the scroll listener shows it again.
        mHoverLayout.setVisibility(View.GONE);
    }

    private void setListener() {
        // View.setOnScrollChangeListener exists only from API 23. On older devices the pinned bar
        // never appears and the tab indicator does not follow scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    //处理悬停
                    if (scrollY >= mRlTabLayout.getTop() - UIUtils.getStatusBarHeight(mActivity)) {
                        // Shown once the scroll passes the tab container's top minus the status
                        // bar height. With a top of 900 px and a 60 px status bar, that is scrollY
                        // 840 and above.
                        mHoverLayout.setVisibility(View.VISIBLE);
                    } else {
                        mHoverLayout.setVisibility(View.GONE);
                    }
                    //处理tabLayout位置
                    if (UIUtils.isViewVisibile(m_round_layout_cjwt, true)) {
                        // The checks run from the last section upward, so a visible FAQ block wins
                        // over the claim notes. The first tab is marked only when neither block is
                        // visible. Both bars always get the same position.
                        mTabLayout.setScrollPosition(2, 0, true);
                        mTabLayoutHover.setScrollPosition(2, 0, true);
                    } else if (UIUtils.isViewVisibile(m_round_layout_lpxz, true)) {
                        mTabLayout.setScrollPosition(1, 0, true);
                        mTabLayoutHover.setScrollPosition(1, 0, true);
                    } else {
                        mTabLayout.setScrollPosition(0, 0, true);
                        mTabLayoutHover.setScrollPosition(0, 0, true);
                    }
                }
            });
        }
        m_tv_share_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are ignored.
                if (UIUtils.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("type", "PADD");
                bundle.putString("product_id", mProductId);
                // Needs a selected plan, because it reads that plan's detail code.
                bundle.putString("detail_code", mElectricCarTypeSelected.getDetailCode());
                ActivityUtil.next(mActivity, ShareFriendsActivity.class, bundle, -1);
            }
        });
        m_tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The order form gets the whole product, the chosen plan and the fixed id.
                bundle.putParcelable("object", mData);
                bundle.putParcelable("object1", mElectricCarTypeSelected);
                bundle.putString("id", mProductId);
                ActivityUtil.next(mActivity, ElectricCarOrderEditActivity.class, bundle, -1);
            }
        });
    }

    private void getData() {
        // The loading state stays up until the top image finishes, the image fails, or the request
        // fails.
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("productId", mProductId);

        ElectricCarProductTask task = new ElectricCarProductTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<ElectricCarProduct>() {
            @Override
            public void onSuccess(ElectricCarProduct data) {
                // Kept for the pay button, which sends it to the order form.
                mData = data;
                //先加载大图初始化view
                ImageUtils.displayHDImage(data.getImgs(), mIvTop,
                        new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {

                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                // A failed top image shows the failed state even though the
                                // product data arrived, so retry fetches everything again.
                                mActionBar.getDataLoadingLayout().showDataLoadFailed("网络异常，请重试");
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                // The loading state clears and the tab bars are built only after
                                // the top image has loaded.
                                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                                initView();
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {

                            }
                        });
                ImageUtils.displayHDImage(data.getFeatrue(), mIvFeature);
                ImageUtils.displayHDImage(data.getInsureTipsPic(), mIvGmxz);
                ImageUtils.displayHDImage(data.getPaymentTipsPic(), mIvLpxz);
                ImageUtils.displayHDImage(data.getIntroduction(), iv_cjwt);
                // The plan row is built at once without waiting for any image, and it selects its
                // first cell.
                initGuaranteeInfo(data);
            }

            @Override
            public void onFailure(int statusCode, String errMsg) {
                // The server's message is shown on the loading layout, which offers retry.
                mActionBar.getDataLoadingLayout().showDataLoadFailed(errMsg);
            }
        });
        task.send();
    }

    private void initView() {
        mTabLayout.setTabTextColors(getResources().getColor(R.color.black_text_color), getResources().getColor(R.color.tab_selected));
        // Both bars get the same three titles in the same order, so a position means the same
        // section in either.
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
                // Reselect also calls onTabClick, so tapping the current tab scrolls back to its
                // section.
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
        // The pinned bar uses the same handler, so a tap on either bar scrolls the page the same
        // way.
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
        // Posted so the tab bar has been laid out before its height is read. The height is then
        // stored and given to mSpace as its height.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mTabLayoutHeight = mTabLayout.getHeight();
                LogUtils.e(TAG, "run: mTabLayoutHeight=" + mTabLayoutHeight);

                UIUtils.setViewSize(mSpace, -1, mTabLayoutHeight);
            }
        });
    }

    private void onTabClick(TabLayout.Tab tab) {
        final int position = tab.getPosition();
        LogUtils.e(TAG, "onTabSelected: position=" + position);
        final View finalView;
        // Position 0 maps to the purchase notes heading, 1 to the claim notes heading, and any
        // other value to the FAQ heading.
        if (0 == position) {
            finalView = mTitleGmxz;
        } else if (1 == position) {
            finalView = mTitleLpxz;
        } else {
            finalView = title_cjwt;
        }

        // Posted so view positions are read after any pending layout pass.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                int top = finalView.getTop();
                // For the first section the target is the bottom of the in-page tab container, not
                // the heading's own top.
                if (finalView.getId() == R.id.title_gmxz) {
                    top = mRlTabLayout.getTop() + mTabLayoutHeight;
                }
                //兼容5.0以上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Subtracts the status bar and tab bar heights so the section sits just below
                    // the pinned bar. A heading at 1200 px with a 60 px status bar and 120 px tabs
                    // scrolls to 1020.
                    mScrollView.smoothScrollTo(0, top - UIUtils.getStatusBarHeight(mActivity) - mTabLayoutHeight);
                } else {
                    // Before Lollipop only the tab bar height is subtracted.
                    mScrollView.smoothScrollTo(0, top - mTabLayoutHeight);
                }
            }
        });

        // Both bars move their indicator to the tapped position, so they show the same tab.
        mTabLayout.setScrollPosition(position, 0, true);
        mTabLayoutHover.setScrollPosition(position, 0, true);
    }

    private void initGuaranteeInfo(ElectricCarProduct data) {
        // Old plan cells are removed before rebuilding, so a retry does not stack duplicate plans.
        mLinTypeContainer.removeAllViews();
        onAddGuaranteeType(data.getNonAutoProductVersion());
    }

    private void onAddGuaranteeType(List<ElectricCarType> list) {
        // A null list leaves the row empty. No default click happens, so no plan is selected and
        // the coverage list is not built.
        if (list != null) {
            // Appends a local '充电版' entry with one item whose premium text is '99元起/年'. The row
            // therefore has one more cell than the server sent, and the passed list itself gains
            // that entry.
            ElectricCarType version = new ElectricCarType();
            version.setVersionName("充电版");
            List<ElectricCarItem> items = new ArrayList<>();
            ElectricCarItem item = new ElectricCarItem();
            item.setPremiumStr("99元起/年");
            items.add(item);
            version.setDetailVo(items);
            list.add(version);

            for (int i = 0; i < list.size(); i++) {
                final ElectricCarType carType = list.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.layout_electric_car_product_guarantee_type, null);
                mLinTypeContainer.addView(view);
                // Set after addView because inflating with a null parent drops the root's layout
                // params. Wrap width with weight 1 gives each cell an equal share of the spare
                // width.
                view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                ViewHolderType holder = new ViewHolderType(view);
                holder.tvTypeName.setText(carType.getVersionName());
                // Only the second cell gets 3 dp padding on each side of its name.
                if (i == 1) {
                    holder.tvTypeName.setPadding(DensityUtil.dip2px(mActivity, 3), 0, DensityUtil.dip2px(mActivity, 3), 0);
                }
                // The cell's price comes from the first detail item's premium text, read as HTML.
                // With no items the cell shows '0元/年'.
                if (carType.getDetailVo() != null && carType.getDetailVo().size() > 0) {
                    holder.tvTypeValue.setText(Html.fromHtml(carType.getDetailVo().get(0).getPremiumStr()));
                } else {
                    holder.tvTypeValue.setText("0元/年");
                }

                // The plan is stored in the view's tag so the shared click listener can read it
                // back.
                holder.itemContainer.setTag(carType);
                holder.itemContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ElectricCarType tag = (ElectricCarType) v.getTag();
                        // The '充电版' cell only opens ElectricFireProductHycActivity. The selection,
                        // price, period and coverage list stay as they were.
                        if (tag.getVersionName().equals("充电版")) {
                            ActivityUtil.next(mActivity, ElectricFireProductHycActivity.class);
                        } else {
                            onChangeTypeStyle(v);
                            mElectricCarTypeSelected = tag;
                            // The bottom price shows the plan's price text, and its unit is
                            // derived from the insure period below.
                            m_tv_money.setText(tag.getPrice());
                            // A leading "1" that stands alone is dropped from the period. "1年" gives
                            // "元/年", while "12个月", "6个月" or an empty period is used as is.
                            if (TextUtils.isEmpty(tag.getInsurePeriod()) || !tag.getInsurePeriod().matches("1(?![0-9.]).*")) {
                                m_tv_money_unit.setText("元/" + tag.getInsurePeriod());
                            } else {
                                m_tv_money_unit.setText("元/" + tag.getInsurePeriod().replaceFirst("1", ""));
                            }

                            // The coverage list is rebuilt from the new plan's detail items.
                            initGuaranteeContentItem(tag.getDetailVo());
                        }
                    }
                });
            }
            //默认第一个选中
            ViewHolderType holder = new ViewHolderType(mLinTypeContainer.getChildAt(0));
            // The first cell is selected by default through its own click handler. If the server
            // list was empty, the first cell is the '充电版' entry, so opening this page also opens
            // that other screen and nothing is selected.
            holder.itemContainer.performClick();
        }
    }

    private void onChangeTypeStyle(View v) {
        // Every cell is reset to the unselected style before v is styled as selected, so only v
        // looks selected.
        for (int i = 0; i < mLinTypeContainer.getChildCount(); i++) {
            onChangeTypeStyle(mLinTypeContainer.getChildAt(i), false);
        }
        onChangeTypeStyle(v, true);
    }

    /**
     * selected true applies the selected style, and false applies the unselected one.
     */
    private void onChangeTypeStyle(View v, boolean selected) {
        // v can be a cell root or its item_container, because the lookup also matches the view it
        // starts from.
        ViewHolderType holder = new ViewHolderType(v);
        if (selected) {
            holder.itemContainer.setBackgroundResource(R.drawable.bg_cir8_white_top);
            holder.tvTypeName.setTextColor(getResources().getColor(R.color.base_color));
            holder.tvTypeValue.setTextColor(getResources().getColor(R.color.base_color));
        } else {
            holder.itemContainer.setBackgroundResource(R.drawable.bg_cir8_top_gray);
            holder.tvTypeName.setTextColor(getResources().getColor(R.color.black));
            holder.tvTypeValue.setTextColor(getResources().getColor(R.color.black));
        }
    }

    private void initGuaranteeContentItem(List<ElectricCarItem> list) {
        // Old rows are cleared even when the new list is null, which leaves the coverage area
        // empty.
        mLinContentChildContainer.removeAllViews();
        if (list != null) {
            // Groups items by name, and LinkedHashMap keeps the order in which names first appear.
            // Names A, B, A give group A with the first and third items, then group B with the
            // second.
            Map<String, List<ElectricCarItem>> maps = new LinkedHashMap<>();
            for (ElectricCarItem data : list) {
                if (maps.get(data.getName()) == null) {
                    List<ElectricCarItem> items = new ArrayList<>();
                    items.add(data);
                    maps.put(data.getName(), items);
                } else {
                    List<ElectricCarItem> items = maps.get(data.getName());
                    items.add(data);
                    maps.put(data.getName(), items);
                }
            }
            onAddGuaranteeContentItem(maps);

        }
    }

    /**
     * Rows are added flat to mLinContentChildContainer: a title row for each name, followed by one
     * name-and-amount row for each item in that group.
     */
    private void onAddGuaranteeContentItem(Map<String, List<ElectricCarItem>> maps) {
        Iterator<String> it = maps.keySet().iterator();
        String key;
        ElectricCarItem child;
        while (it.hasNext()) {
            // 获得key
            key = it.next();
            //********父类
            View view = LayoutInflater.from(this).inflate(R.layout.layout_electric_car_product_guarantee_item1, null);
            mLinContentChildContainer.addView(view);
            ViewHolderItem1 holder = new ViewHolderItem1(view);
            holder.tvTitle.setText(key);

            //********子类
            List<ElectricCarItem> items = maps.get(key);
            for (int j = 0; j < items.size(); j++) {
                child = items.get(j);
                View view2 = LayoutInflater.from(this).inflate(R.layout.layout_electric_car_product_guarantee_item2, null);
                mLinContentChildContainer.addView(view2);
                ViewHolderItem2 holder2 = new ViewHolderItem2(view2);
                holder2.tvName.setText(child.getContent());
                holder2.tvValue.setText(child.getAmtStr());
            }
        }
    }

    /**
     * Holder for one plan cell. A new one is bound each time a cell's views are needed, and none
     * is kept.
     */
    static class ViewHolderType {
        @BindView(R.id.item_container)
        LinearLayout itemContainer;
        @BindView(R.id.tv_type_name)
        TextView tvTypeName;
        @BindView(R.id.tv_type_value)
        TextView tvTypeValue;

        ViewHolderType(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a group title row in the coverage list.
     */
    static class ViewHolderItem1 {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolderItem1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for one coverage line, with its content text and amount text.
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

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // The parent handles every event first, and this screen also closes when the message is
        // 'event_bus_finish'.
        if (event.getMessage().equals("event_bus_finish")) {
            this.finish();
        }
    }
}
