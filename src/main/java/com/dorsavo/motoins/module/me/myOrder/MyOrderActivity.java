/*
 * Hosts a pager of order or policy lists and a delete mode over it. The isGetInsList extra picks
 * the mode: when false the pager and tabs are built at once from MyOrderModel with no menu; when
 * true they are built only after getOrderMenu fetches the menu, and onResume also refreshes tab
 * titles each time the screen resumes. The first fragment is kept as mMotoOrderFragment. The title
 * bar's right icon enters delete mode, DeleteModeTitleView replaces the title, and refreshView
 * pushes the mode to that fragment, locks paging and hides the tabs. The fragment reports back
 * through OnDeleteListener.
 */
package com.dorsavo.motoins.module.me.myOrder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MyOrderMenu;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.widget.DeleteModeTitleView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.PagerSlidingTabStrip;
import com.dorsavo.motoins.widget.ScrollableViewPager;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.List;

/**
 * 我的保单/订单
 */

public class MyOrderActivity extends SwipeBackActivity implements MyOrderFragment.OnDeleteListener {
    private List<Fragment> mFragmentList;
    private ScrollableViewPager mViewPager;
    private View mContentView;
    private TitleBar mTitleBar;
    private DeleteModeTitleView mDeleteView;
    //判断是否为删除模式
    private boolean mIsDeleteMode = false;
    /**
     * Read once in init; also decides the title text, whether a retry requests anything and
     * whether onResume refreshes tab titles.
     */
    private boolean isGetInsList;
    private LoadView mLoadView;
    private MyOrderModel mMyOrderModel;
    private PagerSlidingTabStrip tabs;

    /**
     * Page to open first, read in setViews; getOrderMenu's callback reads it later, so setViews
     * must run before the menu request in onCreate.
     */
    private int viewPagerPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        init();
        findViews();
        setViews();
        setListener();
        // In order mode the pager was already built in setViews; only policy mode needs the menu
        // from the server first.
        if (isGetInsList) {
            getOrderMenu();
        }

    }

    private void init() {
        isGetInsList = getIntent().getBooleanExtra("isGetInsList", false);

        mMyOrderModel = new MyOrderModel(mActivity);
    }

    private void findViews() {
        mDeleteView = new DeleteModeTitleView(mActivity);
        mTitleBar = findViewById(R.id.mTitleBar);
        mViewPager = findViewById(R.id.mViewPager);
        mContentView = findViewById(R.id.mContentView);
        mLoadView = findViewById(R.id.mLoadView);
        tabs = this.findViewById(R.id.tabs);
    }

    private void setViews() {
        mTitleBar.initTitleBarInfo(isGetInsList ? "我的保单" : "我的订单", R.drawable.arrow_left, -1, "", "");
        viewPagerPosition = getIntent().getIntExtra("viewPagerPosition", 0);

        mLoadView.setContentView(mContentView);

        if (!isGetInsList) {
            // Passing null for the menu builds the order pages without server data; the model also
            // receives the tabs and title bar to set up.
            mFragmentList = mMyOrderModel.initViewPagerAndGetFragmentList(mViewPager, viewPagerPosition, tabs, null, isGetInsList, mTitleBar);
            mLoadView.showContent();
        }

        // mDeleteView takes the title bar's place whenever refreshView enters delete mode and
        // gives it back on leaving.
        mDeleteView.setTargetView(mTitleBar);
        // In policy mode mFragmentList is still null here, so this only sets the icon; the
        // fragment is bound again after the menu loads.
        getMyOrderFragment();
    }

    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                // The right button is the delete icon that getMyOrderFragment shows only on page
                // 0, so delete mode starts only from there.
                mIsDeleteMode = true;
                refreshView();
            }
        });

        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In order mode no menu request is made, so retry does nothing there.
                if (isGetInsList) {
                    getOrderMenu();
                }
            }
        });

        mDeleteView.setOnClickListener(new DeleteModeTitleView.OnDeleteViewClickListener() {
            @Override
            public void onSelectAll(boolean isSelectAll) {
                // Null until a fragment list exists, so select-all and delete do nothing before
                // the pages are built.
                if (mMotoOrderFragment == null) {
                    return;
                }
                mMotoOrderFragment.setIsSelectAll(isSelectAll);
            }

            @Override
            public void onDelete() {
                if (mMotoOrderFragment == null) {
                    return;
                }
                mMotoOrderFragment.onDelete();
            }

            @Override
            public void onCancel() {
                mIsDeleteMode = false;
                refreshView();
            }

            @Override
            public void onDeleteAll() {

            }
        });
    }

    /**
     * Only place that applies mIsDeleteMode: while deleting, swiping between pages is off and the
     * tabs are hidden, keeping the user on the current page.
     */
    private void refreshView() {
        mViewPager.setScrollable(!mIsDeleteMode);
        if (mIsDeleteMode) {
            mDeleteView.showDeleteView();
        } else {
            mDeleteView.showTargetView();
        }
        if (mMotoOrderFragment != null) {
            mMotoOrderFragment.setIsDeleteMode(mIsDeleteMode);
        }

        tabs.setVisibility(mIsDeleteMode ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新订单菜单标题
        if (isGetInsList) {
            // onResume also runs right after onCreate, so in policy mode the first visit requests
            // the menu twice; this call only updates tab titles and recolours the selected tab,
            // without rebuilding the pager.
            mMyOrderModel.getMyOrderMenu(new MyOrderModel.OnGetOrderMenuListener() {
                @Override
                public void onSuccess(List<MyOrderMenu> data) {
                    tabs.updateTitle(mMyOrderModel.getTitleList(data));
                    int base_color = mActivity.getResources().getColor(R.color.base_color);
                    int gray_color = mActivity.getResources().getColor(R.color.gray_color);
                    tabs.setSelectTabTextColor(mViewPager.getCurrentItem(), base_color, gray_color);
                }

                @Override
                public void onError(String msg) {

                }
            });
        }
    }

    private void getOrderMenu() {
        mMyOrderModel.getMyOrderMenu(new MyOrderModel.OnGetOrderMenuListener() {
            @Override
            public void onSuccess(List<MyOrderMenu> data) {
                mFragmentList = mMyOrderModel.initViewPagerAndGetFragmentList(mViewPager, viewPagerPosition, tabs, data, isGetInsList, mTitleBar);

                getMyOrderFragment();

                mLoadView.showContent();
            }

            @Override
            public void onError(String msg) {
                // Failure leaves the pager unbuilt and shows the message with a retry that calls
                // this method again.
                mLoadView.showFail(msg);
            }
        });
    }

    private MyOrderFragment mMotoOrderFragment;

    /**
     * The cast requires the first fragment to be a MyOrderFragment, the only page wired for
     * delete; the delete icon is set only while page 0 is current, otherwise -1 is passed.
     */
    private void getMyOrderFragment() {
        if (mFragmentList != null && mFragmentList.size() != 0) {
            mMotoOrderFragment = (MyOrderFragment) mFragmentList.get(0);
            mMotoOrderFragment.setOnDeleteListener(this);
        }
        mTitleBar.setRightIv(mViewPager.getCurrentItem() == 0 ? R.drawable.icon_delete_white : -1);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Closes on the shared finish event unless it came from the pay page named here, so that
        // page's event leaves this screen open.
        if ((event.getMessage().equals("event_bus_finish")) && (!event.getFromPage().equals("TiananInsPayWebViewActivity"))) {
            finish();
        }
    }

    @Override
    public void onGetData(int leftMsgCount) {
        // The count is not used; each data load only re-checks which page is current to show or
        // drop the delete icon.
        mTitleBar.setRightIv(mViewPager.getCurrentItem() == 0 ? R.drawable.icon_delete_white : -1);
    }

    @Override
    public void onDeleteSuccess() {
        // Leaves delete mode and clears select-all before refreshView pushes the mode to the
        // fragment, then resets the delete title view.
        mIsDeleteMode = false;
        if (mMotoOrderFragment != null) {
            mMotoOrderFragment.setIsSelectAll(false);
        }
        refreshView();
        mDeleteView.onDeleteSuccess();
    }

    @Override
    public void onRefreshOnReadMsgCount() {
    }

    /**
     * Writes both extras that init and setViews read back.
     */
    public static void startActivity(Context context, boolean isGetInsList, int viewPagerPosition) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("isGetInsList", isGetInsList);
        intent.putExtra("viewPagerPosition", viewPagerPosition);
        context.startActivity(intent);
    }

}
