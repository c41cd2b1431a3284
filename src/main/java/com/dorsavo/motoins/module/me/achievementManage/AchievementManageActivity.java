/*
 * Shows a performance-management screen with two tabs that hold the same fragment class, created
 * with type 1 (motorcycle) and type 2 (non-vehicle insurance), paged by a ViewPager under a
 * sliding tab strip. onCreate runs init, findViews, setViews, setListener and getMenu in that
 * order, because the view steps need the ids found first and the fragment list must be filled
 * before the adapter is set. getMenu asks the server which menu entries the user may see, stores
 * them in mMenuList and shows the right title-bar icon only when at least one entry comes back.
 * Tapping that icon toggles a popup whose entries depend on the current tab: server menu names on
 * tab 0, two fixed entries on tab 1. Picking an entry reads the date chosen in the current
 * fragment and opens the matching detail screen with it.
 */
package com.dorsavo.motoins.module.me.achievementManage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.MenuFormServer;
import com.dorsavo.motoins.module.me.achievementManage.EachCompanyInsInfo.EachCompanyInsInfoActivity;
import com.dorsavo.motoins.module.me.achievementManage.appOpenCount.AppOpenCountActivity;
import com.dorsavo.motoins.module.me.achievementManage.nationWideInsInfo.NationWideInfoActivity;
import com.dorsavo.motoins.module.me.merchantOrderInfo.MerchantOrderInfoActivity;
import com.dorsavo.motoins.module.me.myAchievement.UnCompleteOrderListActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.PopWindowUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.PagerSlidingTabStrip;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class AchievementManageActivity extends SwipeBackActivity{

    private static final String TAG = "AchievementManageActivity"+"绩效管理Activity";

    private TitleBar mTitleBar;
    private ViewPager mViewPager;
    private PagerSlidingTabStrip tabs;

    /**
     * Starting tab read from the launching intent, default 0; it is applied without animation at
     * the end of setViews.
     */
    private int viewPagerPosition;
    /**
     * Epoch milliseconds passed to the detail screens. It starts as the current time and is
     * overwritten with the current fragment's date each time a popup entry is picked, so a
     * launched screen opens on the date the user chose on that tab.
     */
    private long mUserChooseDate;

    /**
     * One popup helper is kept for the screen's lifetime so the right-button click can check
     * whether it is showing and toggle it.
     */
    private PopWindowUtil mPopWindowUtil;

    /**
     * Index in this list matches the ViewPager position; the popup handler casts the current
     * position's entry to AchievementManageFragment to read its date.
     */
    private List<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Entries the server allows, filled by getMenu. Tab 0's popup lists their names in this order,
     * so a popup position is used directly as an index here.
     */
    private List<MenuFormServer> mMenuList = new ArrayList<MenuFormServer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide mTitleBar, mViewPager and tabs, which findViews looks up next.
        setContentView(R.layout.activity_my_achievement);
        init();
        findViews();
        setViews();
        setListener();
        getMenu();
    }

    private void init() {

        // For example startActivity(activity, 1) opens the screen on the second, non-vehicle tab.
        viewPagerPosition = getIntent().getIntExtra("viewPagerPosition", 0);

        // On a new instance the field is still 0 here, so it starts as the current time until a
        // fragment supplies a chosen date.
        if (mUserChooseDate == 0) {
            mUserChooseDate = new Date().getTime();
        }

        mPopWindowUtil = new PopWindowUtil(AchievementManageActivity.this);

    }

    private void findViews() {

        //标题栏
        mTitleBar = findViewById(R.id.mTitleBar);

        //viewpager和tabs
        mViewPager = findViewById(R.id.mViewPager);
        tabs = findViewById(R.id.tabs);
    }

    private void setViews() {

        //设置标题栏样式
        mTitleBar.initTitleBarInfo("管理绩效", R.drawable.arrow_left, -1, "", "");

        //滑动tab设置 选中 未选中

        final int selectTabTextColor = mActivity.getResources().getColor(R.color.base_color);
        final int unSelectTabTextColor = mActivity.getResources().getColor(R.color.gray_color);

        //创建两个Fragment
        initFragmentList();

        // Tab titles in the same order as mFragments: motorcycle for the type 1 fragment,
        // non-vehicle insurance for the type 2 fragment.
        List<String> list = new ArrayList<String>();
        list.add("摩托车");
        list.add("非车险");
        mViewPager.setAdapter(new FragmentViewPagerAdapter(mActivity, mActivity.getSupportFragmentManager(), mFragments, list));
        // The limit is larger than the two pages, so both fragments stay alive and each keeps its
        // chosen date while the user switches tabs.
        mViewPager.setOffscreenPageLimit(3);

        tabs.setTabBackground(R.drawable.background_pager_tab);
        tabs.setViewPager(mViewPager);
        // Marks tab 0 as selected at first; the page listener below recolors on later changes.
        tabs.setSelectTabTextColor(0, selectTabTextColor, unSelectTabTextColor);
        tabs.setVisibility(View.VISIBLE);

        // The listener is registered before setCurrentItem at the end of this method, so a start
        // position of 1 also recolors tab 1 as selected.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabs.setSelectTabTextColor(position, selectTabTextColor, unSelectTabTextColor);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mViewPager.setCurrentItem(viewPagerPosition, false);
    }

    /**
     * 创建两个Fragment并传值
     *
     */
    private void initFragmentList() {

        // Cleared so the list holds exactly the two fragments and positions 0 and 1 stay aligned
        // with the tab titles.
        mFragments.clear();

        //摩托车商家出单情况
        Fragment achievementManageFragment1 = new AchievementManageFragment();

        //非车险商家出单情况
        Fragment achievementManageFragment2 = new AchievementManageFragment();

        // The "type" argument tells each fragment which data to show: 1 for motorcycle, 2 for
        // non-vehicle. It matches the type the popup passes to detail screens.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        achievementManageFragment1.setArguments(bundle);

        // A fresh Bundle is needed because setArguments keeps the bundle object; putting 2 into
        // the first one would change fragment 1's type as well.
        bundle = new Bundle();
        bundle.putInt("type", 2);
        achievementManageFragment2.setArguments(bundle);

        mFragments.add(achievementManageFragment1);
        mFragments.add(achievementManageFragment2);

    }

    private void setListener() {

        //标题栏点击事件
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                AchievementManageActivity.this.finish();
            }

            @Override
            public void onRightButtonClick(View v) {

                // A second tap on the icon closes an open popup instead of building a new one.
                if (mPopWindowUtil.isShowing()) {
                    mPopWindowUtil.dismiss();
                } else {

                    //创建列表
                    List<String> mMenuNameList = new ArrayList<>();

                    // On tab 0 the names come from mMenuList in server order, so the clicked
                    // position indexes mMenuList. Other tabs get two fixed names that are matched
                    // by text in the click handler.
                    if (mViewPager.getCurrentItem() == 0) {
                        for (MenuFormServer mMenuFormServer : mMenuList) {
                            mMenuNameList.add(mMenuFormServer.getMenuName());
                        }
                    } else {
                        mMenuNameList.add("查看每日出单情况");
                        mMenuNameList.add("查看商家出单情况");
                    }

                    mPopWindowUtil.initPopWindow(v, mMenuNameList, new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                // The popup is dismissed before the fast-click check, so even an
                                // ignored tap closes it.
                                if (mPopWindowUtil.isShowing()) {
                                    mPopWindowUtil.dismiss();
                                }

                                // A repeated tap inside the debounce window opens nothing.
                                if (UIUtils.isFastClick()) {
                                    return;
                                }

                                // type mirrors the fragment arguments: 1 on tab 0, 2 on tab 1, and
                                // it is forwarded to the daily and per-merchant detail screens.
                                int type;
                                if (mViewPager.getCurrentItem() == 0) {
                                    type = 1;
                                } else {
                                    type = 2;
                                }
                                AchievementManageFragment mAchievementManageFragment =
                                        (AchievementManageFragment) mFragments.get(mViewPager.getCurrentItem());
                                // Copies the date shown in the current tab's fragment, so the
                                // opened screen uses the same date the user picked there.
                                mUserChooseDate = mAchievementManageFragment.getUserChooseDate();

                                if (mViewPager.getCurrentItem() == 0) {

                                    String menuType = "";
                                    // position is the index in the popup list, which on tab 0 was
                                    // built from mMenuList in the same order.
                                    menuType = mMenuList.get(position).getMenuType();

                                    // Each server menu type opens one screen; a type not listed
                                    // here reaches default and does nothing.
                                    switch (menuType) {

                                        //车险情况
                                        case "salesInfo2EachDaysForAdmin":
                                            //查看每日出单情况
                                            AchievementManageDetailEachDayActivity.startActivity(mActivity, mUserChooseDate, type);
                                            break;
                                        case "foursSalesInfoListForAdmin":
                                            //查看商家出单情况
                                            AchievementManageEachMerchantDetailActivity.startActivity(mActivity, mUserChooseDate,
                                                    type);
                                            break;
                                        case "getPre6To1":
                                            //商家开单情况总览
                                            MerchantOrderInfoActivity.startActivity(mActivity, CommonUtils.getUserId(mActivity), "",
                                                    mUserChooseDate, true);
                                            break;
                                        case "getDealingList":
                                            //查看商家未完成订单
                                            UnCompleteOrderListActivity.startActivity(mActivity, -1);
                                            break;
                                        case "getToRenewalList":
                                            //查看可续保车辆列表
                                            CanRenewalnsuranceListActivity.startActivity(mActivity, -1);
                                            break;
                                        case "paymentInformation":
                                            //查看收退款总览
                                            RevenueAndExpenditureActivity.startActivity(mActivity);
                                            break;
                                        case "getOpenAppFoursInfo4Admin":
                                            //查看商家打开APP情况
                                            AppOpenCountActivity.startActivity(mActivity);
                                            break;
                                        case "provincialStatistics":
                                            //查看全国出单统计情况
                                            NationWideInfoActivity.startActivity(mActivity, -1, "", "-1", "全国",
                                                    mUserChooseDate);
                                            break;
                                        case "difCompStatistics":
                                            //查看保险公司单子情况
                                            EachCompanyInsInfoActivity.startActivity(mActivity, -1, "", mUserChooseDate);
                                            break;

                                        default:
                                            break;
                                    }

                                } else {

                                    //非车险情况

                                    String menuName = mMenuNameList.get(position);
                                    switch (menuName) {

                                        case "查看每日出单情况":
                                            //查看每日出单情况
                                            AchievementManageDetailEachDayActivity.startActivity(mActivity, mUserChooseDate, type);
                                            break;
                                        case "查看商家出单情况":
                                            //查看商家出单情况
                                            AchievementManageEachMerchantDetailActivity.startActivity(mActivity, mUserChooseDate,
                                                    type);
                                            break;
                                        case "商家开单情况总览":
                                            //商家开单情况总览
                                            MerchantOrderInfoActivity.startActivity(mActivity, CommonUtils.getUserId(mActivity), "",
                                                    mUserChooseDate, true);
                                            break;
                                        case "查看商家未完成订单":
                                            //查看商家未完成订单
                                            UnCompleteOrderListActivity.startActivity(mActivity, -1);
                                            break;
                                        case "查看可续保车辆列表":
                                            //查看可续保车辆列表
                                            CanRenewalnsuranceListActivity.startActivity(mActivity, -1);
                                            break;
                                        case "查看收退款总览":
                                            //查看收退款总览
                                            RevenueAndExpenditureActivity.startActivity(mActivity);
                                            break;
                                        case "查看商家打开APP情况":
                                            //查看商家打开APP情况
                                            AppOpenCountActivity.startActivity(mActivity);
                                            break;
                                        case "查看全国出单统计情况":
                                            //查看全国出单统计情况
                                            NationWideInfoActivity.startActivity(mActivity, -1, "", "-1", "全国",
                                                    mUserChooseDate);
                                            break;
                                        case "查看保险公司单子情况":
                                            //查看保险公司单子情况
                                            EachCompanyInsInfoActivity.startActivity(mActivity, -1, "", mUserChooseDate);
                                            break;

                                        default:
                                            break;
                                    }

                                }

                            }
                    });
                }

            }


        });
    }

    /**
     * 获取菜单权限
     */
    private void getMenu() {

        // Requests the permitted menu entries for the stored user and merchant ids; the result
        // arrives later through the listener.
        UserRetrofitUtil.getPerformanceAuthorityLis(CommonUtils.getUserId(mActivity), CommonUtils.getMerchantId(mActivity),
                new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object object) {

                        // Clearing before adding makes a repeated call replace the list instead of
                        // appending duplicates.
                        mMenuList.clear();
                        // The result is cast to a collection of MenuFormServer, so the listener
                        // must deliver that type.
                        mMenuList.addAll((Collection<MenuFormServer>) object);

                        // With no entries the right icon stays -1, so the popup cannot open with
                        // an empty list. With entries, the more icon is shown and tapping it opens
                        // the popup.
                        if (mMenuList.size() == 0) {
                            mTitleBar.initTitleBarInfo("管理绩效", R.drawable.arrow_left, -1, "", "");
                        } else {
                            mTitleBar.initTitleBarInfo("管理绩效", R.drawable.arrow_left, R.drawable.icon_more_white_padding, "", "");
                        }

                    }

                    // Errors are ignored: mMenuList keeps its previous contents and the title bar
                    // keeps the icon set before.
                    @Override
                    public void onError(String msg) {

                    }
                });

    }

    /**
     * Opens this screen on the given tab: 0 for motorcycle, 1 for non-vehicle. init reads the
     * value under the key "viewPagerPosition".
     */
    public static void startActivity(FragmentActivity activity, int viewPagerPosition) {
        Intent intent = new Intent(activity, AchievementManageActivity.class);
        intent.putExtra("viewPagerPosition", viewPagerPosition);
        activity.startActivity(intent);
    }


}
