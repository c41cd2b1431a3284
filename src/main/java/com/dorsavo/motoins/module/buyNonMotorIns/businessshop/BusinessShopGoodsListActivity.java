/*
 * Shows a merchant's goods as two tabs, on sale and awaiting sale, and starts the flow for adding
 * an item. onCreate binds the views, wires the reload and page-change listeners, then requests the
 * merchant's base info. The two tab fragments are built with that info only after a non-empty
 * reply, so the pager stays empty until then. Tapping add opens a type picker filled from that
 * info, and the type it returns in onActivityResult decides which add screen opens. A message
 * event can close the screen or store a type id that is handed back to the picker.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.bean.BusinessShopCouponBase;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.ShopType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.BusinessShopCouponBaseInfoTask;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessCarAddActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarAddActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.widget.ScrollableViewPager;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Des:      商家商品管理
 * Project:  MotoIns.
 */

public class BusinessShopGoodsListActivity extends SwipeBackActivity {
    @BindView(R.id.m_action_bar)
    public TitleBar mActionBar;
    @BindView(R.id.m_tv_goods_sale)
    TextView mTvGoodsSale;
    @BindView(R.id.m_v_lin_sale)
    View mVLinSale;
    @BindView(R.id.m_tv_goods_wait)
    TextView mTvGoodsWait;
    @BindView(R.id.m_v_line_wait)
    View mVLineWait;
    @BindView(R.id.m_view_pager)
    ScrollableViewPager mViewPager;

    /**
     * Filled only in initViewsData; index 0 is the on-sale fragment and index 1 the awaiting one,
     * matching the positions used by initTabStyle and onViewClicked.
     */
    List<Fragment> mFragmentList;
    /**
     * First record of the base-info reply; it is null until a non-empty reply arrives, and the add
     * container does nothing while it is null.
     */
    private BusinessShopCouponBase mBaseInfo;
    /**
     * Set from a message event's from-page value and passed to the type picker as its id; it stays
     * null if no such event arrives.
     */
    private String mSelectGoodsTypeId;//所选商品类型ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks every view up
        // inside it.
        setContentView(R.layout.activity_business_shop_good_list);
        ButterKnife.bind(this);

        // initListener runs before httpRequestConfig, so the reload control can already retry the
        // request if the first load fails.
        getIntentDatas();
        initActionBar();
        initListener();
        httpRequestConfig();
    }


    private void initActionBar() {
        mActionBar.initTitleBarInfo("商品列表", R.drawable.arrow_left,
                -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
    }

    private void initListener() {
        // The title bar's reload control reissues the same request, so a failed load can be
        // retried without leaving the screen.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestConfig();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Keeps the tab titles in step whenever the pager's selected page changes.
            @Override
            public void onPageSelected(int position) {
                initTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Styles the tab titles for the given page: the selected title is 18sp and bold, the other is
     * 15sp and regular. Position 0 means on sale, and any other value means awaiting.
     */
    private void initTabStyle(int position) {
        if (position == 0) {
            mTvGoodsSale.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            mTvGoodsSale.getPaint().setFakeBoldText(true);
            mVLinSale.setVisibility(View.GONE);

            mTvGoodsWait.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mTvGoodsWait.getPaint().setFakeBoldText(false);
            mVLineWait.setVisibility(View.GONE);
        } else {
            mTvGoodsSale.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mTvGoodsSale.getPaint().setFakeBoldText(false);
            mVLinSale.setVisibility(View.GONE);

            mTvGoodsWait.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            mTvGoodsWait.getPaint().setFakeBoldText(true);
            mVLineWait.setVisibility(View.GONE);
        }
    }

    /**
     * Lets callers outside this activity switch tabs. It also styles the tabs directly, because
     * the page-change listener does not fire when the page is already selected.
     */
    public void switchPage(int position) {
        mViewPager.setCurrentItem(position);
        initTabStyle(position);
    }

    /**
     * 网络请求
     */
    private void httpRequestConfig() {
        // Shows the loading state first; onFailure replaces it with the failure message, and
        // onSuccess with the loaded state.
        mActionBar.getDataLoadingLayout().showDataLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("coopId", CommonUtils.getUserInfo().getCoopId());

        params.put("recentFoursid", "-1");
        params.put("operFrom", "1");

        BusinessShopCouponBaseInfoTask task = new BusinessShopCouponBaseInfoTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<BusinessShopCouponBase>>() {
            @Override
            public void onFailure(int i, String s) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(s);
            }

            @Override
            public void onSuccess(List<BusinessShopCouponBase> datas) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                // An empty list hides the loader but builds no fragments, so the pager keeps
                // whatever adapter it had before and mBaseInfo is unchanged.
                if (datas.size() > 0) {
                    mBaseInfo = datas.get(0);
                    initViewsData();
                }
            }
        });
        task.send();
    }

    private void initViewsData() {
        // Rebuilt on every successful load, so a reload replaces the adapter and both fragments
        // instead of adding to them.
        mFragmentList = new ArrayList<>();

        //销售中商品
        BusinessShopGoodsSaleFragment saleFragment = new BusinessShopGoodsSaleFragment();
        Bundle saleBundle = new Bundle();
        // Both fragments receive the same base info under the key object.
        saleBundle.putParcelable("object", mBaseInfo);
        saleFragment.setArguments(saleBundle);
        mFragmentList.add(saleFragment);

        //待销售商品
        BusinessShopGoodsSaleWaitFragment saleWaitFragment = new BusinessShopGoodsSaleWaitFragment();
        Bundle saleWaitBundle = new Bundle();
        saleWaitBundle.putParcelable("object", mBaseInfo);
        saleWaitFragment.setArguments(saleWaitBundle);
        mFragmentList.add(saleWaitFragment);

        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(null,
                getSupportFragmentManager(), mFragmentList, null);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        // Swiping is turned off, so pages change only through the tab containers or switchPage.
        mViewPager.setScrollable(false);//禁止左右滑动
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // event_bus_finish closes this screen, and business_shop_goods_type_select stores the
        // event's from-page value as the type id for the next picker launch.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        } else if (event.getMessage().equals("business_shop_goods_type_select")) {
            mSelectGoodsTypeId = event.getFromPage();
        }
    }

    @OnClick({R.id.m_lin_goods_sale_container, R.id.m_lin_goods_wait_container, R.id.m_lin_goods_add_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_lin_goods_sale_container:
                mViewPager.setCurrentItem(0);
                initTabStyle(0);
                break;
            case R.id.m_lin_goods_wait_container:
                mViewPager.setCurrentItem(1);
                initTabStyle(1);
                break;
            case R.id.m_lin_goods_add_container:
                // The picker's choices come from the base info, so nothing opens before it has
                // loaded.
                if (mBaseInfo == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "选择商品项目");
                // The selectable types are cast to Serializable for the bundle, so the returned
                // list must be serializable.
                bundle.putSerializable("object", (Serializable) mBaseInfo.getPublishProductCanSelectTypes());
                bundle.putString("id", mSelectGoodsTypeId);
                // Started with REQ_SHOP_TYPE, which onActivityResult matches in order to handle
                // the chosen type.
                ActivityUtil.next(this, BusinessShopManagerTypeActivity.class, bundle, BusinessShopManagerTypeActivity.REQ_SHOP_TYPE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the type picker is handled, and the picker puts the chosen
        // ShopType under the key object.
        if (resultCode == Activity.RESULT_OK && requestCode == BusinessShopManagerTypeActivity.REQ_SHOP_TYPE) {
            ShopType shopType = data.getParcelableExtra("object");
            if (null != shopType) {
                // The id string must parse as an integer. Id 3 opens the lease-car add screen and
                // id 5 the second-hand-car add screen. Any other id, for example 7, opens the
                // generic goods editor with type set to 7.
                if (Integer.parseInt(shopType.getId()) == 3) {
                    ActivityUtil.next(mActivity, LeaseCarBusinessCarAddActivity.class);
                } else if (Integer.parseInt(shopType.getId()) == 5) {
                    ActivityUtil.next(mActivity, SecondHandCarAddActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", shopType.getId());
                    ActivityUtil.next(mActivity, BusinessShopGoodsEditActivity.class, bundle, -1);
                }
            }
        }
    }

    private void getIntentDatas() {
    }

}
