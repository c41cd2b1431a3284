/*
 * Shows a year-check product page: getData fetches the product for the current user and merchant,
 * loads its pictures, and builds two groups of selectable rows inside mLinContentContainer, the
 * car-type group as single choice and the add-service group as multiple choice. Every selection
 * change runs initSelectItemData, which walks the rows, refills the two selected-item lists and
 * writes the summed price to m_tv_money. Two TabLayouts with the same three titles scroll the
 * ScrollView to their sections, and on API 23 and above the scroll position in turn moves their
 * indicators and shows or hides the hover bar. The pay button hands the order, product, selections
 * and total to YearCheckOrderEditActivity, whose result replaces mOrder; mOrder, when present
 * while rows are built, decides which rows start checked.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.yearcheck;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.YearCheckOrderDetail;
import com.dorsavo.motoins.bean.YearCheckProduct;
import com.dorsavo.motoins.bean.YearCheckProductCarType;
import com.dorsavo.motoins.bean.YearCheckProductService;
import com.dorsavo.motoins.bean.YearCheckProductServiceItem;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.YearCheckProductTask;
import com.dorsavo.motoins.module.buymotoins.tianan.JqFastPriceActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.RoundRectLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 年检详情页
 *
 */

public class YearCheckProductActivity extends SwipeBackActivity {

    private static final String TAG = "YearCheckProductActivity";
    /**
     * Request code for the order-edit screen; onActivityResult takes the returned order only when
     * this code comes back with RESULT_OK.
     */
    private static final int REQ_CODE_ORDER_INFO = 100;
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_lin_content_container)
    LinearLayout mLinContentContainer;

    private ImageView mIvTop;
    private TabLayout mTabLayout;
    private TabLayout mTabLayoutHover;

    private ImageView mIvFeature;
    private TextView mTitleGmxz;
    private ImageView mIvGmxz;
    private ImageView mIvGmxzClick;

    private TextView mTitleLpxz;
    private ImageView mIvLpxz;

    private TextView title_cjwt;
    private ImageView iv_cjwt ;
    private ImageView iv_cjwt_click ;

    private ScrollView mScrollView;
    private View mSpace;
    private View mHoverLayout;
    private RelativeLayout mRlTabLayout;

    private TextView m_tv_money;
    private TextView m_tv_money_unit;
    private TextView m_tv_share_friends;
    private TextView m_tv_pay;

    private RoundRectLayout m_round_layout_lpxz ;
    private RoundRectLayout m_round_layout_cjwt ;

    /**
     * Measured height of mTabLayout, stored after layout in initView; it is 0 until then and is
     * used both to size mSpace and to offset scroll targets in onTabClick.
     */
    private int mTabLayoutHeight;
    /**
     * Tab positions 0, 1 and 2 map to the sections headed by mTitleGmxz, mTitleLpxz and title_cjwt
     * in onTabClick and in the scroll listener, so reordering these titles needs the same change
     * in both places.
     */
    private String[] tabLayoutTitle = {"年检条件", "年检须知", "常见问题"};

    /**
     * Product returned by YearCheckProductTask; null until its success callback runs, and the
     * source of pictures, row groups and share info.
     */
    private YearCheckProduct mData;
    /**
     * Order from the "order" extra or from the order-edit screen; when non-null while rows are
     * built it sets their checked state instead of the product defaults.
     */
    private YearCheckOrderDetail mOrder;
    /**
     * Items checked in the first row group (car type), refilled by initSelectItemData and handed
     * to the order-edit screen as "object1".
     */
    private List<YearCheckProductServiceItem> mItemSelectedListNjfw;
    /**
     * Items checked in every later row group (add services), handed on as "object2".
     */
    private List<YearCheckProductServiceItem> mItemSelectedListZzfw;
    private int userId;
    private int merchantId;

    /**
     * The steps run in a fixed order: views must be bound and found before setListener attaches to
     * them, and getData goes last because its callback fills those views and reads mOrder set by
     * getIntentData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year_check_product);
        ButterKnife.bind(this);
        UIUtils.statusBarColor(mActivity, getResources().getColor(R.color.base_color));
        getIntentData();
        initActionBar();
        init();
        findViews();
        setViews();
        setListener();
        getData();
        //添加一个埋点
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity,StatisticsBuryingPointHttpUtil.TYPE_PRODUCT,"MTNJ",StatisticsBuryingPointHttpUtil.POINT_TYPE_CLICK,"-1");
    }

    private void getIntentData() {
        // With no extra mOrder stays null, and rows then start from each item's default selection.
        mOrder = getIntent().getParcelableExtra("order");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("", R.drawable.arrow_left, -1, "", "");

        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        // The reload button reruns getData; initServiceInfo clears the row container first, so
        // rows are rebuilt rather than appended.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    private void init() {
        userId = CommonUtils.getUserId(null);
        merchantId = CommonUtils.getMerchantId(null);
    }

    /**
     * Apart from the two ButterKnife-bound fields, the view fields are looked up here, so this
     * must run after setContentView and before setListener.
     */
    private void findViews() {


        title_cjwt = (TextView) findViewById(R.id.title_cjwt);
        iv_cjwt     = (ImageView) findViewById(R.id.iv_cjwt);

        iv_cjwt_click = (ImageView) findViewById(R.id.iv_cjwt_click);
        mSpace = findViewById(R.id.space);
        mIvTop = (ImageView) findViewById(R.id.iv_top);
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        mTabLayoutHover = (TabLayout) findViewById(R.id.tab_layout_hover);
        mIvFeature = (ImageView) findViewById(R.id.iv_feature);
        mTitleGmxz = (TextView) findViewById(R.id.title_gmxz);
        mIvGmxz = (ImageView) findViewById(R.id.iv_gmxz);
        mIvGmxzClick = (ImageView) findViewById(R.id.iv_gmxz_click);
        mTitleLpxz = (TextView) findViewById(R.id.title_lpxz);
        mIvLpxz = (ImageView) findViewById(R.id.iv_lpxz);
        mScrollView = (ScrollView) findViewById(R.id.scrollView);
        mHoverLayout = findViewById(R.id.hover_layout);
        m_tv_money = (TextView) findViewById(R.id.m_tv_money);
        m_tv_money_unit = (TextView) findViewById(R.id.m_tv_money_unit);
        m_tv_share_friends = (TextView) findViewById(R.id.m_tv_share_friends);
        m_tv_pay = (TextView) findViewById(R.id.m_tv_pay);
        mRlTabLayout = (RelativeLayout) findViewById(R.id.rl_tab_layout);

        m_round_layout_lpxz = (RoundRectLayout) findViewById(R.id.m_round_layout_lpxz) ;
        m_round_layout_cjwt = (RoundRectLayout) findViewById(R.id.m_round_layout_cjwt) ;
    }

    private void setViews() {
        // The hover bar starts hidden; only the scroll listener shows it.
        mHoverLayout.setVisibility(View.GONE);
    }

    private void setListener() {
        // View.setOnScrollChangeListener exists from API 23, so on older devices the hover bar
        // stays hidden and scrolling does not move the tab indicators.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Once the scroll offset passes the top of mRlTabLayout the in-page tabs have
                    // scrolled off, so the hover bar takes their place; with the tab row at 600px,
                    // scrollY 650 shows it and 550 hides it.
                    if (scrollY >= mRlTabLayout.getTop()) {
                        mHoverLayout.setVisibility(View.VISIBLE);
                    } else {
                        mHoverLayout.setVisibility(View.GONE);
                    }
                    // The cjwt block is tested first, so it wins when several blocks are on
                    // screen; then lpxz, otherwise tab 0. Both layouts get the same position so
                    // their indicators stay in step.
                    if (UIUtils.checkIsVisible(mActivity, m_round_layout_cjwt)){
                        mTabLayout.setScrollPosition(2,0,true);
                        mTabLayoutHover.setScrollPosition(2,0,true);
                    }else if (UIUtils.checkIsVisible(mActivity, m_round_layout_lpxz)){
                        mTabLayout.setScrollPosition(1,0,true);
                        mTabLayoutHover.setScrollPosition(1,0,true);
                    }else {
                        mTabLayout.setScrollPosition(0,0,true);
                        mTabLayoutHover.setScrollPosition(0,0,true);

                    }
                }
            });
        }
        m_tv_share_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                // Reads title, content and link from mData's share info, which exists only after
                // getData has succeeded.
                ShareDialogActivity.startActivity(mActivity, mData.getShareInfo().getShareTittle(), mData.getShareInfo().getShareContent(), mData.getShareInfo().getShareUrl());
            }
        });
        m_tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                // The bundle carries the current order (possibly null), the product, both
                // selected-item lists and the total exactly as shown in m_tv_money.
                Bundle bundle = new Bundle();
                bundle.putParcelable("order", mOrder);
                bundle.putParcelable("object", mData);
                // The casts hold because initSelectItemData fills these fields with ArrayList
                // instances; before it has run they are null and null is stored.
                bundle.putSerializable("object1", (Serializable) mItemSelectedListNjfw);
                bundle.putSerializable("object2", (Serializable) mItemSelectedListZzfw);
                bundle.putString("money", m_tv_money.getText().toString());
                // Started with REQ_CODE_ORDER_INFO so the edited order comes back through
                // onActivityResult.
                ActivityUtil.next(mActivity, YearCheckOrderEditActivity.class, bundle, REQ_CODE_ORDER_INFO);
            }
        });

        // mIvGmxzClick and iv_cjwt_click act as buttons that both open JqFastPriceActivity.
        mIvGmxzClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isFastDoubleClick())return;
                ActivityUtil.next(mActivity,JqFastPriceActivity.class);
            }
        });

        iv_cjwt_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isFastDoubleClick())return;
                ActivityUtil.next(mActivity,JqFastPriceActivity.class);
            }
        });
    }

    /**
     * Shows the loading state, then requests the product for the current user id and merchant id
     * (sent as foursId); results arrive through the callback below.
     */
    private void getData() {
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        YearCheckProductTask task = new YearCheckProductTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<YearCheckProduct>() {
            @Override
            public void onSuccess(YearCheckProduct data) {
                // Stored first because the share and pay buttons and initServiceInfo read mData.
                mData = data;
                // Only the top picture has a listener: the page leaves its loading state and the
                // tabs are built only after this image finishes, and a failed top image shows the
                // retry state even though the product itself arrived.
                ImageUtils.displayHDImage(data.getPics().getProductTopPic(), mIvTop, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        mActionBar.getDataLoadingLayout().showDataLoadFailed("网络异常，请重试");
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                        initView();
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {

                    }
                });
                // The other pictures load without a listener, so their outcome does not touch the
                // loading state.
                ImageUtils.displayHDImage(data.getPics().getProductMidPic(), mIvFeature);
                ImageUtils.displayHDImage(data.getPics().getAnualCheckConditionPic_top(), mIvGmxz);
                ImageUtils.displayHDImage(data.getPics().getAnualCheckConditionPic_bott(), mIvGmxzClick);
                ImageUtils.displayHDImage(data.getPics().getAnualCheckTipsPic(), mIvLpxz);
                ImageUtils.displayHDImage(data.getPics().getAnualCheckCommQuestionsPic_top(), iv_cjwt);
                ImageUtils.displayHDImage(data.getPics().getAnualCheckCommQuestionsPic_bott(), iv_cjwt_click);

                // Rows are built at once, without waiting for the top picture.
                initServiceInfo();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // A failed request shows the server message on the loading layout, whose reload
                // button calls getData again.
                mActionBar.getDataLoadingLayout().showDataLoadFailed(strMsg);
            }
        });
        task.send();
    }

    /**
     * Gives both tab layouts the same three titles and colors and routes their selections to
     * onTabClick; reselecting also scrolls, so tapping the current tab jumps back to its section.
     */
    private void initView() {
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
        // Posted so it runs after layout, when mTabLayout has a real height; mSpace then gets that
        // height.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mTabLayoutHeight = mTabLayout.getHeight();
                LogUtils.e(TAG, "run: mTabLayoutHeight=" + mTabLayoutHeight);
                UIUtils.setViewSize(mSpace, -1, mTabLayoutHeight);
            }
        });
    }

    /**
     * Maps the tab position to a section title, scrolls so that title sits just below the tab bar,
     * and moves both indicators.
     */
    private void onTabClick(TabLayout.Tab tab) {
        int position = tab.getPosition();
        LogUtils.e(TAG, "onTabSelected: position=" + position);
        View finalView;
        // Positions other than 0 and 1 fall to title_cjwt.
        if (position == 0) {
            finalView = mTitleGmxz;
        } else {
            if (position == 1) {
                finalView = mTitleLpxz;
            } else {
                finalView = title_cjwt ;
            }
        }

        // Posted so getTop reads laid-out positions.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                int targetY = finalView.getTop();
                // For the first section the target is the tab row's top plus the tab height, so
                // after the subtraction below the page scrolls exactly to the tab row; tab row top
                // 600 and height 120 give targetY 720 and a scroll to 600.
                if (finalView.getId() == R.id.title_gmxz) {
                    targetY = mRlTabLayout.getTop() + mTabLayoutHeight;
                }
                // Other sections scroll to their title's top minus the tab height, e.g. title top
                // 1500 and height 120 scroll to 1380, leaving room for the hover bar above the
                // title.
                mScrollView.smoothScrollTo(0, targetY - mTabLayoutHeight);
            }
        });
        // setScrollPosition moves the indicator without selecting a tab, so it does not call
        // onTabClick again; both layouts are moved so whichever is visible agrees.
        mTabLayout.setScrollPosition(position, 0, true);
        mTabLayoutHover.setScrollPosition(position, 0, true);
    }

    private void initServiceInfo() {
        // Clearing first keeps a repeated getData from stacking duplicate groups.
        mLinContentContainer.removeAllViews();
        // Group order matters: initSelectItemData treats child 0 of mLinContentContainer as the
        // car-type group and every later child as add services.
        onAddCarType(mData.getCarType(), true);
        onAddService(mData.getAddService(), false);
        // Computes the starting lists and total from the rows' initial checked states.
        initSelectItemData();
    }

    /**
     * Builds one titled group view, appends it to mLinContentContainer and fills it with the
     * car-type items as non-service rows.
     */
    private void onAddCarType(YearCheckProductCarType carType, boolean isSingleChoice) {
        View itemView = LayoutInflater.from(this).inflate(R.layout.layout_year_check_product_service_info, null);
        mLinContentContainer.addView(itemView);
        ViewHolder holder = new ViewHolder(itemView);
        holder.mTvTitle.setText(carType.getAnualCheckTitle());
        List<YearCheckProductServiceItem> items = carType.getAnualCheckItems();
        onAddServiceItem(holder.mLinContentChildContainer, items, isSingleChoice,false);
    }

    /**
     * Like onAddCarType, but the rows are marked as service rows so their checked state is read
     * from the order's service fields.
     */
    private void onAddService(YearCheckProductService addService, boolean isSingleChoice) {
        View itemView = LayoutInflater.from(this).inflate(R.layout.layout_year_check_product_service_info, null);
        mLinContentContainer.addView(itemView);
        ViewHolder holder = new ViewHolder(itemView);
        holder.mTvTitle.setText(addService.getZzfwTitle());
        List<YearCheckProductServiceItem> items = addService.getZzfwItems();
        onAddServiceItem(holder.mLinContentChildContainer, items, isSingleChoice,true);
    }

    /**
     * Appends one row per item to linearLayout; null items leave the group with its title and no
     * rows.
     */
    private void onAddServiceItem(final LinearLayout linearLayout, List<YearCheckProductServiceItem> items, final boolean isSingleChoice, boolean isService) {
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            final YearCheckProductServiceItem item = items.get(i);
            View itemView = LayoutInflater.from(this).inflate(R.layout.layout_year_check_product_service_info_item, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each row gets a 20dp top margin, converted to pixels for the screen density.
            params.setMargins(0, DensityUtil.dip2px(this, 20), 0, 0);
            itemView.setLayoutParams(params);
            linearLayout.addView(itemView);
            final ViewHolderItem viewHolderItem = new ViewHolderItem(itemView);
            viewHolderItem.mTvContent.setText(item.getItemName());
            viewHolderItem.mTvDes.setText(item.getContent());
            // The description is removed from layout when the item has no content, so such rows
            // are shorter.
            if (TextUtils.isEmpty(item.getContent())) {
                viewHolderItem.mTvDes.setVisibility(View.GONE);
            } else {
                viewHolderItem.mTvDes.setVisibility(View.VISIBLE);
            }
            viewHolderItem.mTvMoney.setText(item.getPrice());

            // A tap anywhere on the row goes through onChangeSelect, where isSingleChoice picks
            // radio or toggle behavior.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onChangeSelect(linearLayout, viewHolderItem, isSingleChoice);
                }
            });

            //有订单时按订单内容回显选中状态，否则按产品的默认选中项
            if (mOrder != null){
                // With an order, a car-type row is checked when its companyCar equals the order's;
                // a service row is checked when its type is "ambu", "rescu" or "anualFl" and the
                // matching order field (ambulance, resuce, recieveName) is non-empty; anything
                // else is unchecked.
                if (!isService && item.getCompanyCar() == mOrder.getCompanyCar()){
                    viewHolderItem.cbSelect.setChecked(true);
                }else if (isService && "ambu".equals(item.getType()) && !TextUtils.isEmpty(mOrder.getAmbulance())){
                    viewHolderItem.cbSelect.setChecked(true);
                }else if (isService && "rescu".equals(item.getType()) && !TextUtils.isEmpty(mOrder.getResuce())){
                    viewHolderItem.cbSelect.setChecked(true);
                }else if (isService && "anualFl".equals(item.getType()) && !TextUtils.isEmpty(mOrder.getRecieveName())){
                    viewHolderItem.cbSelect.setChecked(true);
                }else{
                    viewHolderItem.cbSelect.setChecked(false);
                }
            }else {
                // Without an order, the product's default selection applies.
                viewHolderItem.cbSelect.setChecked(item.isDefaultSelected());
            }
            // The item is kept as the checkbox tag so initSelectItemData can recover it from the
            // view alone.
            viewHolderItem.cbSelect.setTag(item);
        }
    }

    /**
     * Single choice unchecks every row in the group and then checks the tapped one, so tapping a
     * checked row keeps it checked; multiple choice flips the tapped row. Either way the lists and
     * total are recomputed.
     */
    private void onChangeSelect(LinearLayout linearLayout, ViewHolderItem viewHolderItem, boolean isSingleChoice) {
        if (isSingleChoice) {
            for (int j = 0; j < linearLayout.getChildCount(); j++) {
                View itemChild = linearLayout.getChildAt(j);
                // A fresh holder is bound to each existing row only to reach its checkbox; no
                // holder is kept between calls.
                ViewHolderItem rowHolder = new ViewHolderItem(itemChild);
                rowHolder.cbSelect.setChecked(false);
            }
            viewHolderItem.cbSelect.setChecked(true);
        } else {
            viewHolderItem.cbSelect.setChecked(!viewHolderItem.cbSelect.isChecked());
        }
        initSelectItemData();
    }

    /**
     * Recomputes both lists and the total from the checkboxes on screen, so the views are the only
     * record of the selection.
     */
    private void initSelectItemData() {
        if (mItemSelectedListNjfw == null) {
            mItemSelectedListNjfw = new ArrayList<>();
        }
        // The lists are cleared and refilled rather than replaced, so any reference already taken
        // to them sees the new contents.
        mItemSelectedListNjfw.clear();
        if (mItemSelectedListZzfw == null) {
            mItemSelectedListZzfw = new ArrayList<>();
        }
        mItemSelectedListZzfw.clear();
        int total = 0;
        for (int i = 0; i < mLinContentContainer.getChildCount(); i++) {
            View child = mLinContentContainer.getChildAt(i);
            ViewHolder holder = new ViewHolder(child);
            for (int j = 0; j < holder.mLinContentChildContainer.getChildCount(); j++) {
                View itemChild = holder.mLinContentChildContainer.getChildAt(j);
                ViewHolderItem viewHolderItem = new ViewHolderItem(itemChild);
                if (viewHolderItem.cbSelect.isChecked()) {
                    YearCheckProductServiceItem item = (YearCheckProductServiceItem) viewHolderItem.cbSelect.getTag();
                    // Checked rows in group 0 go to the Njfw list and those in any later group to
                    // the Zzfw list.
                    if (i == 0) {
                        mItemSelectedListNjfw.add(item);
                    } else {
                        mItemSelectedListZzfw.add(item);
                    }
                    // Prices are parsed as whole numbers, so a price like "12.5" or an empty
                    // string throws NumberFormatException. A checked car row at "200" plus service
                    // rows at "30" and "50" gives 280.
                    total += Integer.parseInt(item.getPrice());
                }
            }
        }
        m_tv_money.setText(String.valueOf(total));
    }

    /**
     * Only mOrder is replaced; rows on screen keep their checked state, and the new order is what
     * the next pay tap sends and what a rebuild through getData uses.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQ_CODE_ORDER_INFO) {
            mOrder = data.getParcelableExtra("order");
        }
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // An event with the message "event_bus_finish" closes this screen; the superclass sees
        // every event first.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    /**
     * Wraps a group view so its title and row container can be reached; a new instance is bound
     * whenever a group is built or walked.
     */
    static class ViewHolder {
        @BindView(R.id.m_tv_title)
        TextView mTvTitle;
        @BindView(R.id.m_lin_content_child_container)
        LinearLayout mLinContentChildContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Wraps one item row: checkbox, name, description and price views.
     */
    static class ViewHolderItem {

        @BindView(R.id.cb_select)
        CheckBox cbSelect;
        @BindView(R.id.m_tv_content)
        TextView mTvContent;
        @BindView(R.id.m_tv_des)
        TextView mTvDes;
        @BindView(R.id.m_tv_money)
        TextView mTvMoney;

        ViewHolderItem(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
