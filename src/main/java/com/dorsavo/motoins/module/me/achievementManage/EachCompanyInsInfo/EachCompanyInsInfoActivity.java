/*
 * Hosts the per-company insurance issuing statistics screen. A static launcher packs a company id,
 * company name and date into the intent. onCreate builds a title bar and a ViewPager holding a
 * single EachCompanyInsInfoFragment, which reads the id and date back from this activity's intent.
 * The tab strip is wired to the pager but hidden, since there is only one page, and the left title
 * button finishes the activity.
 */
package com.dorsavo.motoins.module.me.achievementManage.EachCompanyInsInfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.util.PopWindowUtil;
import com.dorsavo.motoins.widget.PagerSlidingTabStrip;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class EachCompanyInsInfoActivity extends SwipeBackActivity {


    private TitleBar mTitleBar;
    private PopWindowUtil mPopWindowUtil;
    private PagerSlidingTabStrip tabs;
    private ViewPager mViewPager;

    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nation_wide_info);
        // The order matters: views are looked up before setViews dereferences them, and listeners
        // are attached last, once the title bar reference exists.
        init();
        findViews();
        setViews();
        setListener();
    }

    private void init() {
        mPopWindowUtil = new PopWindowUtil(this);
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
    }

    private void setViews() {
        // The strip is hidden but still bound to the pager below, so selection colouring keeps
        // working without showing a one-tab header.
        tabs.setVisibility(View.GONE);
        String companyName = getIntent().getStringExtra("companyName");
        // A null or empty company name falls back to a fixed generic title; otherwise the name is
        // prefixed to the same statistics suffix, so a name "X" yields "X出单统计".
        String title = TextUtils.isEmpty(companyName)?  "保险公司出单统计" : companyName +"出单统计";
        mTitleBar.initTitleBarInfo(title,
                R.drawable.arrow_left, -1, "",
                "");
        final int selectTabTextColor = mActivity.getResources().getColor(R.color.base_color);
        final int unSelectTabTextColor = mActivity.getResources().getColor(R.color.gray_color);

        // Fills mFragments before the adapter is built, so the pager gets exactly one page,
        // matching the single title added below.
        initFragmentList();
        List<String> titles = new ArrayList<>();
        titles.add("摩托车");
        mViewPager.setAdapter(new FragmentViewPagerAdapter(mActivity, mActivity.getSupportFragmentManager(), mFragments, titles));
        mViewPager.setOffscreenPageLimit(3);
        tabs.setTabBackground(R.drawable.background_pager_tab);
        tabs.setViewPager(mViewPager);
        // Marks tab 0 as selected at start; the page listener then recolours the tabs on each page
        // change.
        tabs.setSelectTabTextColor(0, selectTabTextColor, unSelectTabTextColor);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabs.setSelectTabTextColor(position, selectTabTextColor, unSelectTabTextColor);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initFragmentList() {
        // Clearing first keeps the list at exactly one fragment if this method runs again.
        mFragments.clear();
        EachCompanyInsInfoFragment fragment = new EachCompanyInsInfoFragment();
        mFragments.add(fragment);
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
    }

    /**
     * Static entry point, also used by the fragment's row click to drill into one company.
     * EachCompanyInsInfoFragment.init reads companyId and date, while companyName only sets the
     * title in setViews.
     */
    public static void startActivity(FragmentActivity mActivity, int companyId, String companyName, long date){
        Intent intent = new Intent(mActivity,  EachCompanyInsInfoActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyName", companyName);
        intent.putExtra("date", date);
        mActivity.startActivity(intent);
    }

}
