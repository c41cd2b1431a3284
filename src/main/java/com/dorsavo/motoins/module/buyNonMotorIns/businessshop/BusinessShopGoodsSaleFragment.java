/*
 * Builds a tabbed pager of goods lists for a shop from the BusinessShopCouponBase passed under the
 * "object" argument. onCreateView reads that argument, then intViews makes one tab title and one
 * child fragment for each entry of getPublishProductCanSelectTypes, choosing the child class by
 * the entry's numeric id. intListener then tracks page changes. mPageIndex is shared by both
 * steps. Each time a tab becomes current, its text is restyled and a
 * "business_shop_goods_type_select" MessageEvent carrying that entry's id is posted on the default
 * EventBus. Butter Knife fills the two view fields on bind and clears them in onDestroyView.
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

public class BusinessShopGoodsSaleFragment extends BaseFragment {

    @BindView(R.id.m_pager_tab)
    PagerSlidingTabStrip mPagerTab;
    @BindView(R.id.m_view_pager)
    ScrollableViewPager mViewPager;
    /**
     * Holds the binding made in onCreateView; onDestroyView unbinds it, which sets mPagerTab and
     * mViewPager back to null.
     */
    Unbinder unbinder;

    /**
     * Child fragments in tab order; index i matches mSubFragments[i] and entry i of the publish
     * types list.
     */
    private List<Fragment> mFragments;
    private String[] mSubFragments;
    private FragmentViewPagerAdapter mAdapter;
    /**
     * Position of the current tab; it starts at 0, so the first type is selected and announced
     * when the pager is built.
     */
    private int mPageIndex = 0;

    private BusinessShopCouponBase mBaseInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_business_shop_good_sale, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Order matters: intViews reads mBaseInfo, so the argument must be loaded first.
        // intListener comes last, so the page listener is not yet attached while the first tab is
        // set up.
        getIntentDatas();
        intViews();
        intListener();
        return view;
    }

    @Override
    public void onEventMainThread(MessageEvent event) {

    }

    private void getIntentDatas() {

        // Requires the arguments bundle to hold the parcelable under "object", because intViews
        // dereferences mBaseInfo without a null check.
        mBaseInfo = getArguments().getParcelable("object");
    }

    private void intViews() {

        // With a null or empty type list no adapter is set, so the pager stays empty and no
        // selection event is posted.
        if (mBaseInfo.getPublishProductCanSelectTypes() != null && mBaseInfo.getPublishProductCanSelectTypes().size() > 0) {
            mSubFragments = new String[mBaseInfo.getPublishProductCanSelectTypes().size()];
            mFragments = new ArrayList<>();
            for (int i = 0; i < mBaseInfo.getPublishProductCanSelectTypes().size(); i++) {
                mSubFragments[i] = mBaseInfo.getPublishProductCanSelectTypes().get(i).getValue();
                // Ids must parse as integers, or parseInt throws NumberFormatException. For
                // example, id "3" yields a BusinessShopLeaseCarListBusinessFragment with type "6",
                // and id "5" yields a SecondHandCarSaleListFragment with int type 2. Id "4" yields
                // a BusinessShopGoodsSaleListFragment with type "4".
                if (Integer.parseInt(mBaseInfo.getPublishProductCanSelectTypes().get(i).getId()) == 3) {

                    BusinessShopLeaseCarListBusinessFragment businessShopLeaseCarListBusinessFragment = new BusinessShopLeaseCarListBusinessFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "6");
                    businessShopLeaseCarListBusinessFragment.setArguments(bundle);
                    mFragments.add(businessShopLeaseCarListBusinessFragment);
                } else if (Integer.parseInt(mBaseInfo.getPublishProductCanSelectTypes().get(i).getId()) == 5) {

                    SecondHandCarSaleListFragment secondHandCarSaleListFragment = new SecondHandCarSaleListFragment();
                    Bundle bundle = new Bundle();
                    // Unlike the other two branches, this child receives its type as an int rather
                    // than a String.
                    bundle.putInt("type", 2);
                    secondHandCarSaleListFragment.setArguments(bundle);
                    mFragments.add(secondHandCarSaleListFragment);
                } else {
                    BusinessShopGoodsSaleListFragment businessShopGoodsSaleListFragment = new BusinessShopGoodsSaleListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", mBaseInfo.getPublishProductCanSelectTypes().get(i).getId());
                    businessShopGoodsSaleListFragment.setArguments(bundle);
                    mFragments.add(businessShopGoodsSaleListFragment);
                }
            }

            // Using the child fragment manager ties the lifecycle of the child lists to this
            // fragment.
            mAdapter = new FragmentViewPagerAdapter(this.getChildFragmentManager(), mFragments, mSubFragments);
            mViewPager.setAdapter(mAdapter);
            mPagerTab.setSelectTextBold(true);
            mPagerTab.setViewPager(mViewPager);
            // No page listener is attached yet, so the styling and the event for the first tab are
            // done directly in the next two statements.
            mViewPager.setCurrentItem(mPageIndex);
            mPagerTab.setSelectTabTextColor(mPageIndex, getResources().getColor(R.color.color_333333),
                    getResources().getColor(R.color.color_666666), 17, 16);

            EventBus.getDefault().post(new MessageEvent("business_shop_goods_type_select", mBaseInfo.getPublishProductCanSelectTypes().get(mPageIndex).getId()));
        }
    }

    private void intListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mPageIndex = position;
                mPagerTab.setSelectTabTextColor(position, getResources().getColor(R.color.color_333333),
                        getResources().getColor(R.color.color_666666), 17, 16);

                // Looks up the type by position, which relies on tab positions matching the list
                // indices set up in intViews.
                EventBus.getDefault().post(new MessageEvent("business_shop_goods_type_select", mBaseInfo.getPublishProductCanSelectTypes().get(mPageIndex).getId()));
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
