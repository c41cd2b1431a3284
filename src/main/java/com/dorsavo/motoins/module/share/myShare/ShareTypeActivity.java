/*
 * Shows share posters in tabs, with one ShareTypeFragment for each entry of getCatg(). onCreate
 * binds the views, sets up the title bar and the tab-style listener, then sends one request. The
 * response builds one fragment per entry, passes each its type under the "type" argument, and
 * hands the fragments and their tab titles to the pager adapter and the tab strip. The title bar's
 * data-loading layout shows the loading, success or failure state of this request, and its reload
 * click sends the request again.
 */
package com.dorsavo.motoins.module.share.myShare;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.ApiUtil;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.module.share.myShare.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.module.share.myShare.enity.SharePic;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.widget.PagerSlidingTabStrip;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class ShareTypeActivity extends SwipeBackActivity {
    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that.
     */
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_pager_tab)
    PagerSlidingTabStrip mPagerTab;
    @BindView(R.id.m_view_pager)
    ViewPager mViewPager;

    /**
     * Sent as the type of the request. It is fixed at "-1" in this class.
     */
    private String mType = "-1";
    private SharePic mData;
    private List<Fragment> mFragments;
    private FragmentViewPagerAdapter mAdapter;
    /**
     * Tab titles, matched to mFragments by index.
     */
    private String[] mSubFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_type);
        // bind must run before intActionBar and initView, which use the bound fields.
        ButterKnife.bind(this);
        intActionBar();
        initView();
        httpRequestGetData();
    }

    private void intActionBar() {
        mActionBar.initTitleBarInfo("分享海报", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });

        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });
    }

    private void initView() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip's text styling in step with the page swiped to, passing two
                // colors and the sizes 16 and 14.
                mPagerTab.setSelectTabTextColor(position, getResources().getColor(R.color.color_343434),
                        getResources().getColor(R.color.color_535353), 16, 14);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 网络请求:获取所有的数据
     */
    private void httpRequestGetData() {
        mActionBar.getDataLoadingLayout().showDataLoading();
        // Requests page 1 with size 9. Only getCatg() of the result is used here; each tab's
        // fragment fetches its own pictures.
        ApiUtil.getShareCanSelectPics(CommonUtils.getUserId(mActivity), CommonUtils.getMerchantId(mActivity),
                mType, 1, 9, new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object object) {
                        mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                        // The response is assumed to be a SharePic.
                        mData = (SharePic) object;
                        initViewData();
                    }

                    @Override
                    public void onError(String error) {
                        mActionBar.getDataLoadingLayout().showDataLoadFailed(error);
                    }
                });
    }

    /**
     * 设置界面数据
     */
    private void initViewData() {
        // With no entries, nothing is set up and the pager stays empty, while the loading layout
        // already shows success.
        if (mData.getCatg() != null && mData.getCatg().size() > 0) {
            mSubFragments = new String[mData.getCatg().size()];
            mFragments = new ArrayList<>();
            for (int i = 0; i < mData.getCatg().size(); i++) {
                // The entry name is padded with spaces to form the tab title.
                mSubFragments[i] = " " + mData.getCatg().get(i).getName() + "  ";
                ShareTypeFragment fragment = new ShareTypeFragment();
                Bundle bundle = new Bundle();
                // The fragment reads this under the "type" key in getIntentData, so the two keys
                // must match.
                bundle.putString("type", mData.getCatg().get(i).getType());
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }
            // Each successful reload builds new fragments and a new adapter, replacing the
            // previous ones.
            mAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), mFragments, mSubFragments);
            mViewPager.setAdapter(mAdapter);
            mPagerTab.setViewPager(mViewPager);
            mViewPager.setCurrentItem(0);
            // Styles tab 0 directly so the first tab looks selected without waiting for a page
            // change.
            mPagerTab.setSelectTabTextColor(0, getResources().getColor(R.color.color_343434),
                    getResources().getColor(R.color.color_535353), 16, 14);
        }
    }
}
