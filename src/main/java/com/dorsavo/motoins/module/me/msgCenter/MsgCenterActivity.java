/*
 * Builds two MsgFragment pages in a pager with tabs, and coordinates a delete mode between the
 * title bar, a DeleteModeTitleView and the page being shown. mIsDeleteMode is the only flag, and
 * refreshView pushes it to pager scrolling, tab visibility, the title view and the current
 * fragment. Select-all, delete and delete-all from the delete view are forwarded to the current
 * fragment. The fragment reports back through MsgFragmentListener, and a successful delete leaves
 * delete mode.
 */
package com.dorsavo.motoins.module.me.msgCenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.widget.DeleteModeTitleView;
import com.dorsavo.motoins.widget.ScrollableViewPager;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心：公告（MsgFragment type 1）与消息（MsgFragment type 0）两个标签，
 * 标题栏右侧图标进入删除模式，删除作用于当前标签。
 */
public class MsgCenterActivity extends SwipeBackActivity implements MsgFragment.MsgFragmentListener {
    private TitleBar mTitleBar;
    private TabLayout mTabLayout;
    private ScrollableViewPager mViewPager;
    private DeleteModeTitleView mDeleteView;
    /**
     * Holds only MsgFragment instances, in tab order, which the cast in getCurrentFragment relies
     * on.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private boolean mIsDeleteMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_center);
        mTitleBar = findViewById(R.id.title_bar);
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.view_pager);

        mTitleBar.initTitleBarInfo("消息中心", R.drawable.arrow_left, R.drawable.icon_delete_white, "", "");
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                mIsDeleteMode = true;
                refreshView();
            }
        });

        List<String> titleList = new ArrayList<>();
        titleList.add("公告");
        titleList.add("消息");
        for (int i = 0; i < titleList.size(); i++) {
            MsgFragment fragment = new MsgFragment();
            Bundle bundle = new Bundle();
            // The first tab, 公告, gets type 1 and the second, 消息, gets type 0.
            bundle.putInt("type", i == 0 ? 1 : 0);
            fragment.setArguments(bundle);
            fragment.setOnMsgFragmentListener(this);
            mFragmentList.add(fragment);
        }
        mViewPager.setAdapter(new FragmentViewPagerAdapter(mActivity, getSupportFragmentManager(), mFragmentList, titleList));
        mTabLayout.setBackgroundResource(R.color.white);
        mTabLayout.setupWithViewPager(mViewPager);
        // The "index" extra picks the starting tab, defaulting to 0.
        mViewPager.setCurrentItem(getIntent().getIntExtra("index", 0));

        mDeleteView = new DeleteModeTitleView(mActivity);
        // The delete view swaps places with the title bar: showDeleteView shows itself and
        // showTargetView brings the title bar back.
        mDeleteView.setTargetView(mTitleBar);
        mDeleteView.setEmptyButtonVisible(true);
        mDeleteView.setOnClickListener(new DeleteModeTitleView.OnDeleteViewClickListener() {
            @Override
            public void onSelectAll(boolean isSelectAll) {
                getCurrentFragment().setIsSelectAll(isSelectAll);
            }

            @Override
            public void onCancel() {
                mIsDeleteMode = false;
                refreshView();
            }

            @Override
            public void onDelete() {
                getCurrentFragment().onDelete();
            }

            @Override
            public void onDeleteAll() {
                getCurrentFragment().onDeleteAll();
            }
        });
    }

    private MsgFragment getCurrentFragment() {
        // The pager position indexes mFragmentList directly, for example position 1 gives the 消息
        // fragment.
        return (MsgFragment) mFragmentList.get(mViewPager.getCurrentItem());
    }

    private void refreshView() {
        // Paging and tabs are locked while deleting, so the actions stay on the page shown.
        mViewPager.setScrollable(!mIsDeleteMode);
        mTabLayout.setVisibility(mIsDeleteMode ? View.GONE : View.VISIBLE);
        if (mIsDeleteMode) {
            mDeleteView.showDeleteView();
        } else {
            mDeleteView.showTargetView();
        }
        // Only the page shown is told about delete mode; the pager is locked, so the other page is
        // not reached while the mode lasts.
        getCurrentFragment().setIsDeleteMode(mIsDeleteMode);
    }

    @Override
    public void onRefreshOnReadMsgCount() {
    }

    @Override
    public void onDeleteSuccess() {
        // A successful delete leaves delete mode, clears select-all on the page, updates the
        // views, and finally lets the delete view reset itself.
        mIsDeleteMode = false;
        getCurrentFragment().setIsSelectAll(false);
        refreshView();
        mDeleteView.onDeleteSuccess();
    }

    @Override
    public void onGetData(int listSize) {
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Any screen can close this one by posting event_bus_finish.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    /**
     * index 0 opens 公告, 1 opens 消息.
     */
    public static void startActivity(Context context, int index) {
        Intent intent = new Intent(context, MsgCenterActivity.class);
        intent.putExtra("index", index);
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
