/*
 * Shows two login tabs in a ViewPager linked to a TabLayout, and the "index" extra picks the tab
 * that opens first.
 */
package com.dorsavo.motoins.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证码登录：个人登录（PersonalLoginFragment）与商家登录（MerchantLoginFragment）两个标签。
 * extra "index" 选择打开的标签，1 为商家登录。登录成功后由标签页自己关闭本页。
 */
public class LoginActivity extends SwipeBackActivity {
    private TitleBar mTitleBar;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mTitleBar = findViewById(R.id.title_bar);
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.view_pager);

        mTitleBar.initTitleBarInfo("登录", R.drawable.arrow_left, -1, "", "");
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });

        // Fragments and titles are paired by position, so index 0 is the personal tab and 1 the
        // merchant tab. Both lists must keep the same order.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new PersonalLoginFragment());
        fragmentList.add(new MerchantLoginFragment());
        List<String> titleList = new ArrayList<>();
        titleList.add("个人登录");
        titleList.add("商家登录");
        mViewPager.setAdapter(new FragmentViewPagerAdapter(mActivity, getSupportFragmentManager(), fragmentList, titleList));
        mTabLayout.setBackgroundResource(R.color.white);
        mTabLayout.setupWithViewPager(mViewPager);
        // Defaults to 0. ViewPager keeps an out-of-range index within the two tabs.
        mViewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    /**
     * Sends no "index", so login opens on the personal tab. The fragment must be attached, because
     * its activity is the context used for the launch.
     */
    public static void startLoginActivity(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
    }
}
