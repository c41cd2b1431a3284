/*
 * Hosts a three-page pager for entering a lease car. The pages are vehicle info, certificate
 * images and lease terms, and each fragment gets its page index through a "type" argument. When
 * the launching intent carries an "id", the car's details are fetched first, and the pages are
 * built only after that request succeeds; the result is exposed through getCarInfo. Without an id,
 * the pages are built at once. Page swipes, tab clicks and switchPage all keep the underline views
 * under the three tab titles in step with the visible page.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.bean.LeaseCarCarInfo;
import com.dorsavo.motoins.bean.LoginBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.LeaseCarCarDetailTask;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.widget.ScrollableViewPager;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaseCarBusinessCarAddActivity extends SwipeBackActivity {
    /**
     * Car id from the intent's "id" extra. Null or empty means a new car, and onCreate uses it to
     * decide whether details are fetched before the pages exist.
     */
    private String mCarId;
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_tv_car_info)
    TextView mTvCarInfo;
    @BindView(R.id.m_tv_car_info_select)
    TextView mTvCarInfoSelect;
    @BindView(R.id.m_tv_img_info)
    TextView mTvImgInfo;
    @BindView(R.id.m_tv_img_info_select)
    TextView mTvImgInfoSelect;
    @BindView(R.id.m_tv_lease_info)
    TextView mTvLeaseInfo;
    @BindView(R.id.m_tv_lease_info_select)
    TextView mTvLeaseInfoSelect;
    @BindView(R.id.m_view_pager)
    ScrollableViewPager mViewPager;
    /**
     * Filled once by initViews in page order, so a list index equals the pager position and the
     * fragment's "type" argument.
     */
    List<Fragment> mFragmentList;

    /**
     * Flag kept for other code through getIsSaveImgInfo and setIsSaveImgInfo. Nothing here sets
     * it, so it stays false until someone calls the setter.
     */
    private boolean mIsSaveImgInfo;
    /**
     * Stays null for a new car and is set only inside the detail request's success callback.
     */
    private LeaseCarCarInfo mCarInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lease_car_add_car);
        // Binding must come before the init calls, because they use mActionBar and mViewPager.
        ButterKnife.bind(this);
        getIntentDatas();
        initActionBar();
        // The page listener is added before any adapter exists, so page changes are tracked in
        // both the new-car and the existing-car path.
        initListener();
        // With an id, the pager gets no adapter until the detail request succeeds. On failure it
        // stays empty until a reload succeeds.
        if(!TextUtils.isEmpty(mCarId)){
            //有ID
            httpRequestGetDetail();
        }else{
            //新建
            initViews();
        }
        super.setShowServiceIcon(false);
    }

    private void getIntentDatas() {
        Intent intent = getIntent();
        mCarId = intent.getStringExtra("id");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("新增车源", R.drawable.arrow_left, -1, "","");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

        // Retry hook of the loading layout: it re-sends the detail request with the current
        // mCarId.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(view -> {
            httpRequestGetDetail();
        });
    }

    /**
     * Runs either straight from onCreate or from the detail success callback; in the second case
     * mCarInfo is already set when the fragments are created.
     */
    private void initViews() {
        mFragmentList = new ArrayList<Fragment>();
        //第一页车辆信息
        LeaseCarBusinessCarInfoFragment infoFragment = new LeaseCarBusinessCarInfoFragment();
        Bundle carArgs = new Bundle();
        carArgs.putInt("type", 0);
        infoFragment.setArguments(carArgs);
        mFragmentList.add(infoFragment);
        //第二页证照信息
        LeaseCarBusinessCarImgFragment imgFragment = new LeaseCarBusinessCarImgFragment();
        Bundle imgArgs = new Bundle();
        imgArgs.putInt("type", 1);
        imgFragment.setArguments(imgArgs);
        mFragmentList.add(imgFragment);
        //第三页租赁信息
        LeaseCarBusinessLeaseInfoFragment leaseInfoFragment = new LeaseCarBusinessLeaseInfoFragment();
        Bundle leaseInfoArgs = new Bundle();
        leaseInfoArgs.putInt("type", 2);
        leaseInfoFragment.setArguments(leaseInfoArgs);
        mFragmentList.add(leaseInfoFragment);

        //注意要用getSupportFragmentManager
        FragmentViewPagerAdapter fragmentViewPagerAdapter = new FragmentViewPagerAdapter(null,
                getSupportFragmentManager(), mFragmentList, null);
        mViewPager.setAdapter(fragmentViewPagerAdapter);
        mViewPager.setCurrentItem(0);
    }

    private void initListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                initTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Shows exactly one underline. Position 0 picks vehicle info and 1 picks images; any other
     * value, 2 or anything else, falls through to lease info.
     */
    private void initTabStyle(int position) {
        if (position == 0) {
            mTvCarInfoSelect.setVisibility(View.VISIBLE);
            mTvImgInfoSelect.setVisibility(View.GONE);
            mTvLeaseInfoSelect.setVisibility(View.GONE);
        } else if (position == 1) {
            mTvCarInfoSelect.setVisibility(View.GONE);
            mTvImgInfoSelect.setVisibility(View.VISIBLE);
            mTvLeaseInfoSelect.setVisibility(View.GONE);
        } else {
            mTvCarInfoSelect.setVisibility(View.GONE);
            mTvImgInfoSelect.setVisibility(View.GONE);
            mTvLeaseInfoSelect.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the loading state, then sends the car id, the saved login's recentUserid, the current
     * user id, and lat and lng as the string "-1". Success records mCarInfo and builds the pages.
     * Failure shows errorMessage in the loading layout, whose reload click calls this method
     * again.
     */
    private void httpRequestGetDetail() {
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        LoginBean loginBean = (LoginBean) PreferenceUtil.readObject(this, "user_info_object");
        params.put("recentMotoid", mCarId);
        params.put("recentUserid", loginBean.getRecentUserid());
        params.put("loginUserid", CommonUtils.getUserId(mActivity));//登录人
        params.put("lat", "-1");
        params.put("lng", "-1");
        LeaseCarCarDetailTask task = new LeaseCarCarDetailTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<LeaseCarCarInfo>() {
            @Override
            public void onSuccess(LeaseCarCarInfo o) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mCarInfo = o;
                initViews();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(errorMessage);
            }
        });
        task.send();
    }

    public String getCarId() {
        return mCarId;
    }

    public void setCarId(String carId) {
        this.mCarId = carId;
    }

    public boolean getIsSaveImgInfo() {
        return mIsSaveImgInfo;
    }

    public void setIsSaveImgInfo(boolean mIsSaveImgInfo) {
        this.mIsSaveImgInfo = mIsSaveImgInfo;
    }

    /**
     * Also calls initTabStyle directly, because ViewPager does not report onPageSelected when the
     * requested page is already current; without this call the underline could stay on the wrong
     * tab.
     */
    public void switchPage(int page) {
        mViewPager.setCurrentItem(page);
        initTabStyle(page);
    }
    /**
     * Null until a detail request has succeeded. In the new-car path, onCreate sends no request.
     */
    public LeaseCarCarInfo getCarInfo() {
        return mCarInfo;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Closes the screen when an event with the message "event_bus_finish" arrives. Other messages
     * only reach the superclass handler.
     */
    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    /**
     * Only the three title views have cases; clicks on the underline views reach this method but
     * match no case and change nothing. Each case sets the underline itself and then moves the
     * pager, and onPageSelected sets the same state again when the page actually changes.
     */
    @OnClick({R.id.m_tv_car_info, R.id.m_tv_car_info_select, R.id.m_tv_lease_info, R.id.m_tv_lease_info_select, R.id.m_tv_img_info, R.id.m_tv_img_info_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_tv_car_info:
                mTvCarInfoSelect.setVisibility(View.VISIBLE);
                mTvLeaseInfoSelect.setVisibility(View.GONE);
                mTvImgInfoSelect.setVisibility(View.GONE);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.m_tv_img_info:
                mTvCarInfoSelect.setVisibility(View.GONE);
                mTvLeaseInfoSelect.setVisibility(View.GONE);
                mTvImgInfoSelect.setVisibility(View.VISIBLE);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.m_tv_lease_info:
                mTvCarInfoSelect.setVisibility(View.GONE);
                mTvLeaseInfoSelect.setVisibility(View.VISIBLE);
                mTvImgInfoSelect.setVisibility(View.GONE);
                mViewPager.setCurrentItem(2);
                break;
        }
    }
}
