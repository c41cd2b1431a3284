/*
 * Shows one shop's profile, passed in as a Parcelable under the "object" extra, with a paged list
 * of that shop's cars fetched from the server below it. onCreate binds the views, reads the extra,
 * fills the header from it, wires the listeners and then requests page 1. That order matters
 * because the header and every request read mData. Pulling up from the bottom advances mPageIndex
 * and appends the next page of ten, and a short page switches paging off. Tapping a photo opens an
 * image browser, tapping a car opens its detail screen, and tapping the address opens a map
 * screen.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.CustomerBusinessCarAdapter;
import com.dorsavo.motoins.bean.LeaseCarCarInfo;
import com.dorsavo.motoins.bean.LeaseCarCustomerCarInfo;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.LeaseCarBusinessCarListTask;
import com.dorsavo.motoins.module.rescue.view.NavigationMapSelectActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.MyRecyclerView1;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.pulltorefresh.PullToRefreshBase;
import com.dorsavo.motoins.widget.pulltorefresh.PullToRefreshScrollView;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaseCarBusinessDetailActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_pull_scroll_view)
    PullToRefreshScrollView mScrollView;
    @BindView(R.id.m_tv_business_name)
    TextView mTvBusinessName;
    @BindView(R.id.m_rb_business_score)
    RatingBar mRbBusinessScore;
    @BindView(R.id.m_tv_business_score)
    TextView mTvBusinessScore;
    @BindView(R.id.m_lin_imgs_container)
    LinearLayout mLinImgsContainer;
    @BindView(R.id.m_tv_car_service)
    TextView mTvCarService;
    @BindView(R.id.m_tv_business_address)
    TextView mTvBusinessAddress;
    @BindView(R.id.m_tv_business_car_count)
    TextView mTvBusinessCarCount;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView1 mRecyclerView;


    private CustomerBusinessCarAdapter mAdapter;
    /**
     * Read once in intViews. When it is null or either coordinate is not positive, requests send
     * "-1" for both lat and lng.
     */
    private LocationBean mLocation;

    /**
     * Shop record from the intent. The header setup, every list request and the address click all
     * dereference it, so it must be present by the time intViews runs.
     */
    private LeaseCarCarInfo mData;
    /**
     * One-based page number sent as pageNum. It is raised before a load-more request and lowered
     * again if that request fails, so the next pull retries the same page.
     */
    private int mPageIndex = 1;
    /**
     * Full image URLs, built as the domain plus each otherPics path, in thumbnail order, so a
     * thumbnail's index picks its own entry for the browser.
     */
    private ArrayList<String> mImageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_car_business_detail);
        ButterKnife.bind(this);
        super.setShowServiceIcon(false);
        initActionBar();
        getIntentDatas();
        intViews();
        intListener();

        // Resets paging so the first request asks for page 1, and its result replaces the list
        // rather than being appended to it.
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }


    private void getIntentDatas() {
        mData = getIntent().getParcelableExtra("object");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("店铺主页", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
               onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void intViews() {
        mAdapter = new CustomerBusinessCarAdapter(this);
        // A staggered grid with a single vertical span lays the cars out as a plain one-column
        // list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);

        mLocation = CommonUtils.getLocation(this);

        mTvBusinessName.setText(mData.getFoursName());
        mRbBusinessScore.setRating(mData.getFoursStars());
        // A score of zero or below hides the stars and shows the "no score" text. For example, 4.5
        // shows the stars and the label "4.5".
        if(mData.getFoursStars() > 0){
            mTvBusinessScore.setText(String.valueOf(mData.getFoursStars()));
            mRbBusinessScore.setVisibility(View.VISIBLE);
        }else{
            mTvBusinessScore.setText("无评分");
            mRbBusinessScore.setVisibility(View.GONE);
        }

        String deliveryService = "";
        // A null or empty delivery text becomes "无" before it is formatted into the
        // txt_lease_car_service string.
        if(!TextUtils.isEmpty(mData.getDeliveryMoto())){
            deliveryService = mData.getDeliveryMoto();
        }else{
            deliveryService = "无";
        }
        mTvCarService.setText(String.format(getResources().getString(R.string.txt_lease_car_service), deliveryService));
        mTvBusinessAddress.setText(mData.getLocation());

        // A missing or empty car count is shown as "0".
        mTvBusinessCarCount.setText(!TextUtils.isEmpty(mData.getFoursMotosAmount())? mData.getFoursMotosAmount() : "0");

        // Left empty when there are no pictures; onAddImg then adds nothing.
        mImageList = new ArrayList<>();
        if(mData.getOtherPics() != null && mData.getOtherPics().size() > 0){
            for(String url : mData.getOtherPics()){
                mImageList.add(NetWorkConstant.getDomainName() + url);
            }
        }
        onAddImg();
    }

    private void onAddImg(){
        // Cleared first so a repeated call does not stack a second set of thumbnails.
        mLinImgsContainer.removeAllViews();
        if(mData.getOtherPics() == null || mData.getOtherPics().size() <= 0){
            return;
        }
        for (int i = 0; i < mData.getOtherPics().size(); i++) {
            final ImageView imageView = new ImageView(mActivity);
            // Each thumbnail is 92dp wide and as tall as the container, with an 8dp gap on its
            // right, and is center-cropped.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(mActivity, 92), ViewGroup
                    .LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, DensityUtil.dip2px(mActivity, 8), 0);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + mData.getOtherPics().get(i), imageView, ImageUtils.getOptions());
            mLinImgsContainer.addView(imageView);
            // The tag stores the index. The click handler reads it back with toString and
            // parseInt, so the third thumbnail (tag 2) opens the browser at mImageList entry 2.
            imageView.setTag(i);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = Integer.parseInt(v.getTag().toString());
                    ActivityUtil.nextBrowseImgs(mActivity, pos, mImageList);
                }
            });
        }
    }


    private void intListener() {

        // Only pull-up is enabled, and the pull-down callback is empty, so page 1 is loaded only
        // from onCreate.
        mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Raised before the request so it asks for the following page; onFailure lowers it
                // again for a load-more.
                mPageIndex++;
                httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The position indexes the adapter's current list, and the car's recentMotoid is
                // passed on as "id".
                LeaseCarCustomerCarInfo carInfo = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", carInfo.getRecentMotoid());
                ActivityUtil.next(LeaseCarBusinessDetailActivity.this, LeaseCarCarDetailActivity.class, bundle, -1);
            }
        });

    }

    private void httpRequestGetDataList(final XListRefreshType xListRefreshType){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("recentFoursid", mData.getRecentFoursid());
        // Coordinates are sent as numbers only when both are positive; otherwise the strings "-1"
        // go in their place.
        if(mLocation != null && mLocation.getLat() > 0 && mLocation.getLng() > 0){
            params.put("lat", mLocation.getLat());
            params.put("lng", mLocation.getLng());
        }else {
            params.put("lat", "-1");
            params.put("lng", "-1");
        }
        // This 10 must match the 10 in onSuccess that decides whether more pages remain.
        params.put("pageSize", 10);
        params.put("pageNum", mPageIndex);

        final LeaseCarBusinessCarListTask task = new LeaseCarBusinessCarListTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<LeaseCarCustomerCarInfo>>() {
            @Override
            public void onSuccess(List<LeaseCarCustomerCarInfo> datas) {
                // The first load replaces the list, while a load-more appends to it.
                if(XListRefreshType.ON_PULL_REFRESH == xListRefreshType){
                    mAdapter.setList(datas);
                }else{
                    mAdapter.addList(datas);
                }

                // A page shorter than ten is treated as the last one. For example, 7 items turns
                // pulling off, while exactly 10 keeps it on even if the next page comes back
                // empty.
                if(datas.size() < 10){
                    mScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
                }else {
                    mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                }
                // Stops the pull indicator whichever mode was chosen above.
                mScrollView.onRefreshComplete();
            }

            @Override
            public void onFailure(final int errCode, final String msg) {
                // A failed first load changes nothing on screen. Only a failed load-more restores
                // the page number, shows the message and stops the pull indicator.
                if(XListRefreshType.ON_LOAD_MORE == xListRefreshType){
                    mPageIndex--;
                    ToastUtil.showToastShort(getApplicationContext(), msg);
                    mScrollView.onRefreshComplete();
                }
            }
        });
        task.send();
    }

    @OnClick(R.id.m_lin_business_address_container)
    public void onViewClicked() {
        // Rapid repeat taps are ignored so the map screen is not opened twice.
        if(Util.isFastDoubleClick()) return;
        Bundle bundle = new Bundle();
        // The shop's coordinates go to the map screen as strings, together with its address text.
        bundle.putString("lat", String.valueOf(mData.getLat()));
        bundle.putString("lng", String.valueOf(mData.getLng()));
        bundle.putString("address", mData.getLocation());
        ActivityUtil.next(LeaseCarBusinessDetailActivity.this, NavigationMapSelectActivity.class, bundle, -1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
