/*
 * Shows a user's achievements as a swipeable pager of one or two AchievementFragment pages (type
 * 1, plus type 2 unless the user role is 4), with a tab strip and a title bar. Callers open it
 * through startActivity, which packs the user id, display name, chosen date and starting page into
 * the intent, and init reads them back with defaults. The title bar's right button builds a popup
 * menu whose entries depend on the current page. Each entry opens another screen, passing the user
 * id and the date read from the current fragment at click time. onCreate must run init before
 * setViews, because setViews reads name and viewPagerPosition.
 */
package com.dorsavo.motoins.module.me.myAchievement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.bean.LoginBean;
import com.dorsavo.motoins.module.main.MainImgDialogActivity;
import com.dorsavo.motoins.module.me.achievementManage.CanRenewalnsuranceListActivity;
import com.dorsavo.motoins.module.me.achievementManage.appOpenCount.AppOpenMerchantListActivity;
import com.dorsavo.motoins.module.me.achievementManage.nationWideInsInfo.NationWideInfoActivity;
import com.dorsavo.motoins.module.me.merchantOrderInfo.MerchantOrderInfoActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.PopWindowUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.PagerSlidingTabStrip;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 名称：我的业绩
 */
public class MyAchievementActivity extends SwipeBackActivity {

    private ViewPager mViewPager;
    /**
     * Pages in pager order: index 0 is the type-1 page and index 1, when present, is the type-2
     * page, which the menu code relies on when it maps the current item to a type.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles, kept parallel to mFragments by index.
     */
    private List<String> mTitles = new ArrayList<>();
    private PagerSlidingTabStrip tabs;//类型
    private TitleBar mTitleBar;
    private PopWindowUtil mPopWindowUtil;
    private int userId;
    private String name;
    /**
     * Epoch milliseconds, overwritten with the current fragment's date on each menu click so later
     * screens get the date picked there rather than the launch value.
     */
    private long mUserChooseDate;//用户选择的日期
    /**
     * Page to show on open, read from the intent with a default of 0.
     */
    private int viewPagerPosition;//viewPager的当前位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_achievement);
        // Order matters: init loads the intent extras, findViews binds the widgets, setViews uses
        // both, and setListener attaches handlers to the bound title bar.
        init();
        findViews();
        setViews();
        setListener();
    }

    private void init() {
        mPopWindowUtil = new PopWindowUtil(mActivity);
        // -1 when the caller supplies no user id; it is passed on unchanged to every screen opened
        // from the menu.
        userId = getIntent().getIntExtra("userId", -1);
        name = getIntent().getStringExtra("name");
        // Falls back to the current time when the extra is absent.
        mUserChooseDate = getIntent().getLongExtra("userChooseDate", new Date().getTime());
        viewPagerPosition = getIntent().getIntExtra("viewPagerPosition", 0);
        // An explicit 0 is also treated as no date, so startActivity(ctx, 5, null, 0, 0) opens on
        // the current time.
        if (mUserChooseDate == 0){
            mUserChooseDate = new Date().getTime();
        }
    }

    /**
     * 初始化界面
     */
    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
    }

    /**
     * 设置界面
     */
    private void setViews() {
        // With no name the generic title is used; otherwise the name is prefixed, so a name "A"
        // gives "A的业绩". The right icon opens the menu built in setListener.
        mTitleBar.initTitleBarInfo(TextUtils.isEmpty(name)?"我的业绩":name+"的业绩", R.drawable.arrow_left, R.drawable.icon_more_white_padding, "", "");

        final int selectTabTextColor = mActivity.getResources().getColor(R.color.base_color);
        final int unSelectTabTextColor = mActivity.getResources().getColor(R.color.gray_color);

        // Must run before the adapter is created, since the adapter is handed these lists.
        initFragmentListAndTitleList();

        mViewPager.setAdapter(new FragmentViewPagerAdapter(mActivity, mActivity.getSupportFragmentManager(), mFragments, mTitles));
        // Keeps up to three pages on each side alive; with at most two pages, no page is destroyed
        // on swipe, so each fragment keeps its chosen date for the menu to read.
        mViewPager.setOffscreenPageLimit(3);
        tabs.setTabBackground(R.drawable.background_pager_tab);
        tabs.setViewPager(mViewPager);
        // Colors tab 0 as selected at first; the listener below recolors the tabs whenever a page
        // is selected.
        tabs.setSelectTabTextColor(0, selectTabTextColor, unSelectTabTextColor);
        // With only one page (role 4) the strip is hidden.
        tabs.setVisibility(mFragments.size() > 1 ? View.VISIBLE : View.GONE);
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
        // Runs after the listener is attached; false skips the scroll animation, and ViewPager
        // clamps a position beyond the page count to the last page.
        mViewPager.setCurrentItem(viewPagerPosition, false);
    }

    /**
     * 初始化界面数据(fragment和title)
     */
    private void initFragmentListAndTitleList() {
        mFragments.clear();
        // Both pages use the same fragment class; only the "type" argument (1 or 2) tells them
        // apart.
        Fragment insuranceFragment = new AchievementFragment();
        Fragment noInsuranceFragment = new AchievementFragment();
        Bundle insuranceBundle = new Bundle();
        insuranceBundle.putInt("type", 1);
        insuranceFragment.setArguments(insuranceBundle);

        Bundle noInsuranceBundle = new Bundle();
        noInsuranceBundle.putInt("type", 2);
        noInsuranceFragment.setArguments(noInsuranceBundle);

        mFragments.add(insuranceFragment);
        mTitles.add("摩托车");


        // Role 4 gets only the type-1 page, so for that role the menu is always the type-1
        // variant.
        if (CommonUtils.getUserRole(mActivity) != 4) {
            //角色4不显示非车险
            mFragments.add(noInsuranceFragment);
            mTitles.add("非车险");
        }

    }

    /**
     * 设置控件的监听事件
     */
    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View more) {
                // Page 0 maps to type 1 and any other page to type 2.
                final int type = mViewPager.getCurrentItem() == 0 ? 1 : 2;
                //初始化pop
                final List<String> strings = new ArrayList<>();
                strings.add("商家开单情况总览");

                if (type == 1) {
                    strings.add("查看每日出单情况");
                }
                strings.add("查看商家出单情况");

                if (type == 1) {
                    strings.add("查看商家未完成订单");
                    strings.add("查看可续保车辆列表");
                }
                strings.add("查看商家打开APP情况");
                if (type == 1) {
                    strings.add("查看全国出单统计情况");

                    LoginBean loginBean = (LoginBean) PreferenceUtil.readObject(mActivity, "user_info_object");
                    if (!TextUtils.isEmpty(loginBean.getQrcode())) {
                        strings.add("我的企业微信二维码");
                    }
                }
                // Items are matched by label text, not position, so the switch labels below must
                // stay identical to the strings added above.
                mPopWindowUtil.initPopWindow(more,
                        strings,
                        new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (mPopWindowUtil.isShowing()) {
                                    mPopWindowUtil.dismiss();
                                }
                                // The cast holds because initFragmentListAndTitleList only adds
                                // AchievementFragment pages.
                                AchievementFragment fragment = (AchievementFragment) mFragments.get(mViewPager.getCurrentItem());
                                //获取当前fragment里的日期
                                mUserChooseDate = fragment.getUserChooseDate();
                                switch (strings.get(position)) {
                                    case "查看商家出单情况":
                                        //商家出单情况，需要传递当前用户在你的业绩中选择的日期
                                        if (UIUtils.isFastClick()) {
                                            return;
                                        }
                                        // Passes the page type (1 or 2) as the last argument,
                                        // while the daily entry below passes 0 for the same
                                        // screen.
                                        AchievementDetailActivity.startActivity(mActivity, userId, mUserChooseDate, type == 1 ? 1 : 2);
                                        break;
                                    case "查看每日出单情况":
                                        //每日出单情况，需要传递当前用户在你的业绩中选择的日期
                                        if (UIUtils.isFastClick()) {
                                            return;
                                        }
                                        AchievementDetailActivity.startActivity(mActivity, userId, mUserChooseDate, 0);
                                        break;
                                    case "我的企业微信二维码":
                                        // Re-reads the stored login object for the QR content;
                                        // this entry appears only when that content was non-empty
                                        // when the menu was built.
                                        LoginBean loginBean = (LoginBean) PreferenceUtil.readObject(mActivity, "user_info_object");
                                        Bundle bundle = new Bundle();
                                        //展示二维码，并显示分享
                                        bundle.putString("content", loginBean.getQrcode());
                                        bundle.putBoolean("is_show_share", true);
                                        // Unlike the other entries, this one runs without the
                                        // fast-click check.
                                        ActivityUtil.next(mActivity, MainImgDialogActivity.class, bundle, -1);
                                        break;
                                    case "商家开单情况总览":
                                        //商家开单情况总览，需要传递当前用户在你的业绩中选择的日期
                                        if (UIUtils.isFastClick()) {
                                            return;
                                        }
                                        MerchantOrderInfoActivity.startActivity(mActivity, userId, name, mUserChooseDate, false);
                                        break;
                                    case "查看商家未完成订单":
                                        if (UIUtils.isFastClick()) {
                                            return;
                                        }
                                        // Only the user id is passed, with no date, as for the
                                        // app-open and renewal list screens below.
                                        UnCompleteOrderListActivity.startActivity(mActivity, userId);
                                        break;
                                    case "查看全国出单统计情况":
                                        if (UIUtils.isFastClick()) {
                                            return;
                                        }
                                        // Besides the user id and name, passes the fixed string
                                        // "-1", the nationwide label and the date read from the
                                        // current page.
                                        NationWideInfoActivity.startActivity(mActivity, userId, name, "-1", "全国", mUserChooseDate);
                                        break;
                                    case "查看商家打开APP情况":
                                        if (UIUtils.isFastClick()) {
                                            return;
                                        }
                                        AppOpenMerchantListActivity.startActivity(mActivity, userId);
                                        break;
                                    case "查看可续保车辆列表":
                                        if (UIUtils.isFastClick()) {
                                            return;
                                        }
                                        CanRenewalnsuranceListActivity.startActivity(mActivity, userId);
                                        break;
                                }
                            }
                        });
            }
        });
    }

    /**
     * 打开当前的activity
     */
    public static void startActivity(Context context, int userId, String name, long userChooseDate, int viewPagerPosition) {
        // The extra keys must match the ones read in init, where a userChooseDate of 0 becomes the
        // current time and viewPagerPosition selects the starting page.
        Intent intent = new Intent(context, MyAchievementActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("name", name);
        intent.putExtra("userChooseDate", userChooseDate);
        intent.putExtra("viewPagerPosition", viewPagerPosition);
        context.startActivity(intent);
    }
}
