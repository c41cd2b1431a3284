/*
 * Builds a tabbed pager with one page per product type listed in the parcelable passed under
 * "object", using each type's value as the tab title. Type id 3 gets a lease-car list and id 5 a
 * second-hand-car list, each with fixed arguments; any other id gets a generic waiting-goods list
 * that receives the id itself. After setup and on every page change, the selected type's id is
 * posted on EventBus as "business_shop_goods_type_select". mPageIndex is shared by the setup code
 * and the page listener, and views must be bound before intViews runs.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.BusinessShopCouponBase;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarSaleListFragment;
import com.dorsavo.motoins.module.share.myShare.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.widget.PagerSlidingTabStrip;
import com.dorsavo.motoins.widget.ScrollableViewPager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class BusinessShopGoodsSaleWaitFragment extends BaseFragment {

    @BindView(R.id.m_pager_tab)
    PagerSlidingTabStrip mPagerTab;
    @BindView(R.id.m_view_pager)
    ScrollableViewPager mViewPager;
    Unbinder unbinder;

    /**
     * Index of the selected tab. Only onPageSelected writes it, and because it lives on the
     * fragment it survives recreation of the view.
     */
    private int mPageIndex = 0;
    private FragmentViewPagerAdapter mAdapter;
    /**
     * Tab titles, kept parallel by index to mFragments; both are filled in the same loop from the
     * same type list.
     */
    private String[] mSubFragments;
    private List<Fragment> mFragments;

    private BusinessShopCouponBase mBaseInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business_shop_good_sale,
                container, false);
        // Binding must come before intViews and intListener, which both use mViewPager and
        // mPagerTab.
        unbinder = ButterKnife.bind(this, view);
        getIntentDatas();
        intViews();
        // The listener is attached after intViews has called setCurrentItem, so that initial
        // selection never reaches onPageSelected.
        intListener();
        return view;
    }

    private void getIntentDatas() {
        // intViews dereferences this object directly, so the caller must put it in the arguments.
        mBaseInfo = getArguments().getParcelable("object");
    }

    private void intViews() {
        // If the type list is null or empty, no adapter is set and no event is posted, so the
        // pager stays empty.
        if (mBaseInfo.getPublishProductCanSelectTypes() != null && mBaseInfo.getPublishProductCanSelectTypes().size() > 0) {
            mSubFragments = new String[mBaseInfo.getPublishProductCanSelectTypes().size()];
            mFragments = new ArrayList<>();

            // For example, ids "1", "3" and "5" produce a generic list with type "1", a lease-car
            // list with type "7" and a second-hand list with int type 3.
            for (int i = 0; i < mBaseInfo.getPublishProductCanSelectTypes().size(); i++) {
                mSubFragments[i] = mBaseInfo.getPublishProductCanSelectTypes().get(i).getValue();

                // Integer.parseInt throws NumberFormatException if an id is not numeric.
                if (Integer.parseInt(mBaseInfo.getPublishProductCanSelectTypes().get(i).getId()) == 3) {
                    //租赁车
                    BusinessShopLeaseCarListBusinessFragment fragment = new BusinessShopLeaseCarListBusinessFragment();
                    Bundle bundle = new Bundle();
                    // The lease-car list receives the fixed string "7", not its own id of 3.
                    bundle.putString("type", "7");
                    fragment.setArguments(bundle);
                    mFragments.add(fragment);
                } else if (Integer.parseInt(mBaseInfo.getPublishProductCanSelectTypes().get(i).getId()) == 5) {
                    //二手车
                    SecondHandCarSaleListFragment fragment = new SecondHandCarSaleListFragment();
                    Bundle bundle = new Bundle();
                    // This page gets an int under "type", while the other two branches pass a
                    // String.
                    bundle.putInt("type", 3);
                    fragment.setArguments(bundle);
                    mFragments.add(fragment);
                } else {
                    BusinessShopGoodsSaleWaitListFragment fragment = new BusinessShopGoodsSaleWaitListFragment();
                    Bundle bundle = new Bundle();
                    // The raw id becomes that list's prodType, and the list also uses it to choose
                    // its adapter.
                    bundle.putString("type", mBaseInfo.getPublishProductCanSelectTypes().get(i).getId());
                    fragment.setArguments(bundle);
                    mFragments.add(fragment);
                }
            }

            // The child fragment manager makes the page fragments belong to this fragment.
            mAdapter = new FragmentViewPagerAdapter(getChildFragmentManager(), mFragments, mSubFragments);
            mViewPager.setAdapter(mAdapter);
            mPagerTab.setSelectTextBold(true);
            mPagerTab.setViewPager(mViewPager);
            mViewPager.setCurrentItem(mPageIndex);
            // Restyles the tab text for the current index; onPageSelected repeats the same call so
            // the styling stays consistent.
            mPagerTab.setSelectTabTextColor(mPageIndex, getResources().getColor(R.color.color_333333), getResources().getColor(R.color.color_666666), 17, 16);
            // mPageIndex is 0 on first creation, or the page kept from before the view was
            // recreated; that page's type id is announced. onPageSelected does not fire for it.
            EventBus.getDefault().post(new MessageEvent("business_shop_goods_type_select", mBaseInfo.getPublishProductCanSelectTypes().get(mPageIndex).getId()));
        }
    }

    private void intListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position can index the type list directly because pages were built from it
                // one-to-one and in the same order.
                mPageIndex = position;
                mPagerTab.setSelectTabTextColor(mPageIndex, getResources().getColor(R.color.color_333333), getResources().getColor(R.color.color_666666), 17, 16);
                EventBus.getDefault().post(new MessageEvent("business_shop_goods_type_select", mBaseInfo.getPublishProductCanSelectTypes().get(mPageIndex).getId()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null and must not be used.
        unbinder.unbind();
    }
}
