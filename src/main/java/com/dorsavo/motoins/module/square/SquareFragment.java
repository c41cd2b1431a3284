/*
 * Hosts a ViewPager that holds a single EventFragment, created with "isShowTitleBar" set to true,
 * behind a load view, and keeps the tab strip hidden. getData builds the fragment list and adapter
 * and then shows the content. The retry button and the login or logout events run it again, each
 * time putting a new adapter with a new fragment in place.
 */
package com.dorsavo.motoins.module.square;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.event.EventFragment;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.widget.LoadView;

import java.util.ArrayList;
import java.util.List;

public class SquareFragment extends BaseFragment {

    private TabLayout tabLayout;
    private ViewPager view_pager;
    private LoadView load_view;
    private View rootView;
    private int userId;
    private int foursId;
    private FragmentViewPagerAdapter fragmentViewPagerAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_square, container, false);
        init();
        findViews();
        setView();
        setListener();
        getData();
        return rootView;
    }

    private void init() {
        userId = CommonUtils.getUserId(mContext);
        foursId = CommonUtils.getMerchantId(mContext);
    }

    private void findViews() {
        tabLayout = rootView.findViewById(R.id.tab_layout);
        view_pager = rootView.findViewById(R.id.view_pager);
        load_view = rootView.findViewById(R.id.load_view);
    }

    private void setView() {
        load_view.setContentView(rootView.findViewById(R.id.content_view));
        tabLayout.setBackgroundResource(R.color.white);
        // The tab strip is set up with the pager in getData but stays hidden, so no tabs are
        // visible for the single page.
        tabLayout.setVisibility(View.GONE);
    }

    private void setListener() {
        load_view.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load_view.showLoading();
                getData();

            }
        });
    }

    /**
     * Builds the pages locally and does no network work, so showContent is called right away. Each
     * call creates a new EventFragment and a new adapter through the child fragment manager.
     */
    private void getData() {
        List<Fragment> fragmentList = new ArrayList<>();
        EventFragment eventFragment = new EventFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowTitleBar", true);
        eventFragment.setArguments(bundle);
        fragmentList.add(eventFragment);
        fragmentViewPagerAdapter = new FragmentViewPagerAdapter(null, getChildFragmentManager(), fragmentList, null);
        view_pager.setAdapter(fragmentViewPagerAdapter);
        // Tabs are linked only after the adapter is set, so they match the pager's current pages.
        tabLayout.setupWithViewPager(view_pager);
        load_view.showContent();
    }


    @Override
    public void onEventMainThread(MessageEvent event) {
        // The ids are read again on login or logout, and then the pager is rebuilt through
        // getData.
        if (event.getMessage().equals("event_bus_login_in") || event.getMessage().equals("event_bus_log_out")) {
            userId = CommonUtils.getUserId(mContext);
            foursId = CommonUtils.getMerchantId(mContext);
            getData();
        }
    }
}
