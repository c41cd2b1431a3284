/*
 * Shows the detail screen for one creep point, whose id arrives in the intent extra "id". onCreate
 * wires the views, asks for location permission and sends the detail request. A successful
 * response is stored in mCreepPoint, and initViewData fills the banner, the like and collect
 * icons, the text, the distance, the feature tags, the suggested routes and a map marker from it.
 * Like, collect and share go through httpRequestOp, whose success callback flips the matching
 * local flag and posts "creep_point_refresh". A later "location_dw_success" event fetches the
 * detail again so the distance can use the new fix.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.CreepPointPic;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.PermissionConfig;
import com.dorsavo.motoins.bean.tmap.CreepPoint;
import com.dorsavo.motoins.databinding.ActivityCreepPointDetailBinding;
import com.dorsavo.motoins.databinding.AdapterRideRouteBinding;
import com.dorsavo.motoins.databinding.LayoutCreepPointDetailRecommendItemBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.CreepPointDetailTask;
import com.dorsavo.motoins.http.task.CreepPointOpTask;
import com.dorsavo.motoins.module.base.BaseActivity;
import com.dorsavo.motoins.module.common.CommShareUrlAndImgActivity;
import com.dorsavo.motoins.module.image.GlideImageLoader;
import com.dorsavo.motoins.module.rescue.view.NavigationMapSelectActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.LatLngUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Uses mActivity, requestPermission, showDialog, dismissDialog, showToast and mTosSetting without
 * declaring them, so they come from the superclass chain.
 */
public class CreepPointDetailActivity extends SwipeBackActivity {

    private ActivityCreepPointDetailBinding mBinding;

    /**
     * Read once from the intent and sent as "oid" in the detail request, as "linePointId" in every
     * operation request, and in the "CLP" statistics call.
     */
    private String mId;
    /**
     * Taken from the map view in initMapView and set to null in onDestroy, so the delayed marker
     * task in initViewData returns early once the screen is gone.
     */
    private BaiduMap mAMap;
    /**
     * Only a successful detail response sets this field; the operation callbacks then change its
     * raise and collect flags in place so the icons update without a new fetch.
     */
    private CreepPoint mCreepPoint;
    /**
     * Rebuilt on every detail load and handed to the image browser with the tapped index, so its
     * order matches the banner pages.
     */
    private ArrayList<String> mImageList;

    /**
     * Dismissed and cleared in onDestroy when it is not null.
     */
    private CommonAlertDialog mCommonAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before any of the init steps below touch
        // views.
        mBinding = ActivityCreepPointDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Runs before the detail request, which sends mId as "oid".
        getIntentData();
        initListener();
        initActionBar();
        initViews();
        initBanner();
        // Sets up the map controller before the async detail callback, which moves the camera and
        // adds a marker.
        initMapView();
        onGetPermission();
        httpRequestGetDetail();

        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "CLP", StatisticsBuryingPointHttpUtil.POINT_TYPE_CLICK, mId);
    }

    private void getIntentData() {
        mId = getIntent().getStringExtra("id");
    }

    private void initViews() {

    }

    private void initActionBar() {
        // The left arrow closes the screen; the -1 and empty strings leave the right side without
        // an action, and its click handler does nothing.
        mBinding.mActionBar.initTitleBarInfo("遛车点详情", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(
                new TitleBar.OnTitleBarClickListener() {
                    @Override
                    public void onLeftButtonClick(View v) {
                        finish();
                    }

                    @Override
                    public void onRightButtonClick(View v) {

                    }
                });
    }

    private void onGetPermission() {
        // Shows the loading state before the permission prompt; httpRequestGetDetail, called right
        // after in onCreate, shows it again and clears it when it finishes.
        mBinding.mActionBar.getDataLoadingLayout().showDataLoading();
        PermissionConfig config = new PermissionConfig()
                .setTitle("小宝还不知道您在哪儿")
                .setMessage("开启定位权限后，以便您准确的查询附近的打卡点")
                .setNegativeText("暂不开启")
                .setPositiveText("快速开启定位")
                .setDeniedMessage("定位权限被拒绝，无法获取附近打卡点")
                .setForeverTitle("定位权限被拒绝")
                .setForeverMessage("您已拒绝定位权限且不再询问，请到设置页手动开启，否则无法查询附近打卡点");
        // Asks for coarse and fine location together and passes the saved refusal flag as the last
        // argument.
        requestPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, config,
                new BaseActivity.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Starts app-wide location on grant; the "location_dw_success" or
                        // "location_dw_error" event handled below reports the outcome.
                        MyApplication.getInstance().startLocation();
                        PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);
                    }

                    @Override
                    public void onDenied() {
                        // Saves the refusal so the next call of onGetPermission passes true as its
                        // last argument.
                        PreferenceUtil.save(mActivity, "permission_location_is_refuse", true);
                    }
                },
                PreferenceUtil.load(mActivity, "permission_location_is_refuse", false));
    }

    private void initMapView() {
        // Allows panning, zooming and double-tap enlarge, but turns off rotation, tilt and the
        // user's own location layer, so the point marker is the only overlay drawn.
        mAMap = mBinding.mMapView.getMap();
        //初始化地图控制器对象
        // 设置可以拖拽
        mAMap.getUiSettings().setScrollGesturesEnabled(true);
        // 设置不可旋转
        mAMap.getUiSettings().setRotateGesturesEnabled(false);
        // 设置可以缩放
        mAMap.getUiSettings().setZoomGesturesEnabled(true);
        //倾斜不可用
        mAMap.getUiSettings().setOverlookingGesturesEnabled(false);
        //双击放大
        mAMap.getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);
        //不显示自己的定位图层
        mAMap.setMyLocationEnabled(false);
    }

    private void initBanner() {
        int screenWidth = DensityUtil.getScreenWidth(mActivity);
        int dip2px = DensityUtil.dip2px(mActivity, 44.0F);
        // The height is three quarters of the screen width minus 44dp, truncated to an int; for
        // example a 1080px screen at density 3 gives (1080 − 132) × 0.75 = 711px.
        int height = (int) ((screenWidth - dip2px) * 0.75);
        // Replaces the banner's layout params with RelativeLayout ones, so the banner's parent has
        // to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        mBinding.mBanner.setLayoutParams(layoutParams);
        //设置图片加载器
        mBinding.mBanner.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        mBinding.mBanner.setBannerAnimation(Transformer.Default);
        //设置是否自动轮播（不设置则默认自动）
        mBinding.mBanner.isAutoPlay(true);
        //设置轮播时间
        mBinding.mBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        mBinding.mBanner.setIndicatorGravity(6);
        //设置指示器样式
        mBinding.mBanner.setBannerStyle(1);
        mBinding.mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int index) {

            }

            @Override
            public void onPageScrolled(int index, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int index) {

            }
        });
        mBinding.mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                // The index i is the tapped page, so the browser opens on the same image from
                // mImageList.
                ActivityUtil.nextBrowseImgs(mActivity, i, mImageList);
            }
        });
    }

    private void initListener() {
        // The reload button shown after a failed load sends the detail request again.
        mBinding.mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetDetail();
            }
        });
        // All four views share one listener, which picks the action by view id.
        mBinding.mIvLike.setOnClickListener(mOnClickListener);
        mBinding.mIvCollect.setOnClickListener(mOnClickListener);
        mBinding.mIvShare.setOnClickListener(mOnClickListener);
        mBinding.mTvNavigation.setOnClickListener(mOnClickListener);
    }

    /**查询详情
     */
    private void httpRequestGetDetail() {
        // Each call resets the loading state, so a reload or a refetch after a location event
        // shows the spinner again.
        mBinding.mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("oid", mId);
        CreepPointDetailTask task = new CreepPointDetailTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<CreepPoint>() {
            @Override
            public void onSuccess(CreepPoint object) {
                // On success the loading state is cleared before the views are filled; on failure
                // the error message is shown in the loading layout, where the reload button set in
                // initListener can retry.
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mCreepPoint = object;
                initViewData();
            }

            @Override
            public void onFailure(int errorType, String errorMsg) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed(errorMsg);
            }
        });
        task.send();
    }

    private void initViewData() {
        // When getPics() returns null the list stays empty and the banner still gets set with it.
        mImageList = new ArrayList<>();
        if (mCreepPoint.getPics() != null) {
            for (CreepPointPic pic : mCreepPoint.getPics()){
                mImageList.add(pic.getPic());
            }
        }
        mBinding.mBanner.setImages(mImageList);
        mBinding.mBanner.start();

        // Both icons follow the flags sent by the server on the first load.
        onChangeLike();

        onChangeCollect();

        mBinding.mTvTitle.setText(mCreepPoint.getPointName());

        mBinding.mTvCity.setText(mCreepPoint.getCityName());

        // Distance is shown only when a stored location exists, and is treated as metres; for
        // example 2345.6 becomes 2.3456 and is shown as "2.3Km", while 850.26 is shown as
        // "850.3m".
        LocationBean locationBean = CommonUtils.getLocation(mActivity);
        if (locationBean != null) {
            LatLng start = new LatLng(locationBean.getLat(), locationBean.getLng());
            LatLng end = new LatLng(mCreepPoint.getLat(), mCreepPoint.getLng());
            double distance = LatLngUtil.getDistance(start, end);
            // Exactly 1000 falls into the metre branch and shows as "1000m".
            if (distance > 1000) {
                DecimalFormat df = new DecimalFormat("#.#");
                String mileage = df.format(Double.parseDouble(String.valueOf(distance / 1000))) + "Km";
                mBinding.mTvDistance.setText(mileage);
            } else {
                DecimalFormat df = new DecimalFormat("#.#");
                String mileage = df.format(Double.parseDouble(String.valueOf(distance))) + "m";
                mBinding.mTvDistance.setText(mileage);
            }
        } else {
            // With no stored location a fixed "9999Km" is shown; a later location success
            // refetches the detail and recomputes this.
            mBinding.mTvDistance.setText("9999Km");
        }

        initRecommend();

        mBinding.mTvContent.setText(mCreepPoint.getDescri());

        // The route section is visible only when getLines() is non-null and non-empty.
        if (mCreepPoint.getLines() != null && mCreepPoint.getLines().size() > 0) {
            mBinding.mLinSuggestedRouteContainer.setVisibility(View.VISIBLE);
            initSuggestedRote();
        } else {
            mBinding.mLinSuggestedRouteContainer.setVisibility(View.GONE);
        }

        LatLng centerPoint = new LatLng(mCreepPoint.getLat(), mCreepPoint.getLng());
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(centerPoint);
        // Moves the camera to the point right away, while the marker waits 1500 ms in the posted
        // task.
        mAMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        mBinding.mMapView.postDelayed(() -> {
            if (mAMap == null) {
                return;
            }
            // clear() runs before the marker is added, so a reload does not leave a second marker
            // on the map.
            mAMap.clear();
            BitmapDescriptor location = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_point);
            MarkerOptions markerOptions = new MarkerOptions().position(centerPoint).icon(location);
            mAMap.addOverlay(markerOptions);
        }, 1500);

        // The same getRoadCondit() value is sent as "address" when navigation is opened.
        mBinding.mTvAddress.setText(mCreepPoint.getRoadCondit());
    }

    private void initRecommend() {
        // Removing the old views first keeps repeated loads from adding the tags twice.
        mBinding.mLinRecommendContainer.removeAllViews();
        if (!TextUtils.isEmpty(mCreepPoint.getFeatrue())) {
            // The -1 limit keeps trailing empty pieces, so "a_b_" gives three tags with the last
            // one blank.
            String[] recommends = mCreepPoint.getFeatrue().split("_", -1);
            for (String recommend : recommends) {
                // The item is inflated without a parent, so addView gives its root default layout
                // params.
                LayoutCreepPointDetailRecommendItemBinding binding = LayoutCreepPointDetailRecommendItemBinding.inflate(LayoutInflater.from(mActivity));
                mBinding.mLinRecommendContainer.addView(binding.getRoot());
                binding.mTvContent.setText(recommend);
            }
        }

    }

    private void initSuggestedRote() {
        // Emptied first so a reload does not add the routes twice.
        mBinding.mLinSuggestedRouteListContainer.removeAllViews();
        for (CreepPoint line : mCreepPoint.getLines()) {
            AdapterRideRouteBinding binding = AdapterRideRouteBinding.inflate(LayoutInflater.from(mActivity));
            mBinding.mLinSuggestedRouteListContainer.addView(binding.getRoot());
            // Each route image is centre-cropped with 8dp rounded corners and shows default_error
            // while loading and on failure.
            Glide.with(mActivity).load(line.getHeadPic())
                    .placeholder(R.drawable.default_error)
                    .error(R.drawable.default_error)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(mActivity, 8.0F)))
                    .into(binding.ivImg);
            binding.tvTitle.setText(line.getPointName());
            // A null feature becomes "", which splits to a single empty string, so recommends[0]
            // always exists; "Coast_Mountain" shows "#Coast" and null shows just "#".
            String[] recommends = (line.getFeatrue() == null ? "" : line.getFeatrue()).split("_", -1);
            binding.tvTopic.setText("#" + recommends[0]);
            binding.tvDes.setText(line.getPointName());
            // Total length and days are appended as they come, with "Km" and "天" suffixes.
            binding.tvDistance.setText(line.getTotalLong() + "Km");
            binding.tvTime.setText(line.getUseDays() + "天");
            binding.tvDate.setText(line.getBestMonth());
            binding.mLinItemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Each row's listener captures its own line, so a tap opens
                    // RideRouteDetailActivity with that route's oid as "id".
                    bundle.putString("id", line.getOid());
                    ActivityUtil.next(mActivity, RideRouteDetailActivity.class, bundle, -1);
                }
            });
        }
    }

    /**操作接口
     * 点赞/取消点赞/收藏/取消收藏/分享
     */
    private void httpRequestOp(final String type) {
        // The progress dialog is dismissed in both callbacks.
        showDialog();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("linePointId", mId);
        params.put("type", type);
        CreepPointOpTask task = new CreepPointOpTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String object) {
                dismissDialog();
                // Only the four toggle types change local state; "SHARE" leaves the flags alone
                // but still posts the refresh event below.
                if (type.equals("RAISE")) {
                    mCreepPoint.setRaise(true);
                    onChangeLike();
                } else if (type.equals("UNRAISE")) {
                    mCreepPoint.setRaise(false);
                    onChangeLike();
                } else if (type.equals("COLLECT")) {
                    mCreepPoint.setCollect(true);
                    onChangeCollect();
                } else if (type.equals("UNCOLLECT")) {
                    mCreepPoint.setCollect(false);
                    onChangeCollect();
                }
                // Posted after every successful operation, including "SHARE".
                EventBus.getDefault().post(new MessageEvent("creep_point_refresh"));
            }

            @Override
            public void onFailure(int errorType, String errorMsg) {
                dismissDialog();
                // On failure the local flags are not touched, so the icons keep their previous
                // state.
                showToast(errorMsg);
            }

        });
        task.send();
    }

    private void onChangeLike() {
        // Raised shows the liked icon, otherwise the default one.
        if (mCreepPoint.isRaise()) {
            mBinding.mIvLike.setImageResource(R.drawable.icon_daily_like);
        } else {
            mBinding.mIvLike.setImageResource(R.drawable.icon_daily_like_default);
        }
    }

    private void onChangeCollect() {
        // Collected shows the selected icon, otherwise the default one.
        if (mCreepPoint.isCollect()) {
            mBinding.mIvCollect.setImageResource(R.drawable.icon_collect_selected);
        } else {
            mBinding.mIvCollect.setImageResource(R.drawable.icon_collect_defaul);
        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Repeated taps within the double-click guard are ignored, which keeps a second toggle
            // request from being sent.
            if (Util.isFastDoubleClick()) {
                return;
            }
            if (v.getId() == R.id.m_iv_like) {
                //点赞
                if (!mCreepPoint.isRaise()) {
                    httpRequestOp("RAISE");
                } else {
                    httpRequestOp("UNRAISE");
                }
            } else if (v.getId() == R.id.m_iv_collect) {
                //收藏
                if (!mCreepPoint.isCollect()) {
                    httpRequestOp("COLLECT");
                } else {
                    httpRequestOp("UNCOLLECT");
                }
            } else if (v.getId() == R.id.m_iv_share) {
                //分享
                Bundle bundle = new Bundle();
                // The point type is set on the held object itself before it is put into the bundle
                // for the share screen.
                mCreepPoint.setPointType("POINT");
                bundle.putParcelable("object", mCreepPoint);
                ActivityUtil.next(mActivity, CommShareUrlAndImgActivity.class, bundle, -1);
            } else if (v.getId() == R.id.m_tv_navigation) {
                //导航
                Bundle bundle = new Bundle();
                // Coordinates are passed as strings built from the detail's doubles.
                bundle.putString("lat", String.valueOf(mCreepPoint.getLat()));
                bundle.putString("lng", String.valueOf(mCreepPoint.getLng()));
                bundle.putString("address", mCreepPoint.getRoadCondit());
                ActivityUtil.next(mActivity, NavigationMapSelectActivity.class, bundle, -1);
                // This statistics call uses the oid from the loaded detail, not the intent's mId.
                StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "GLP", StatisticsBuryingPointHttpUtil.POINT_TYPE_CLICK, mCreepPoint.getOid());
            }
        }
    };

    @Override
    public void onEventMainThread(MessageEvent event) {
        // "share_success" sends the "SHARE" operation, a location success sends the detail request
        // again, and a location error only shows a toast.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        } else if (event.getMessage().equals("share_success")) {
            httpRequestOp("SHARE");
        } else if (event.getMessage().equals("location_dw_success")) {
            httpRequestGetDetail();
        } else if (event.getMessage().equals("location_dw_error")) {
            showToast("定位失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passes the result on to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view gets resume, pause and destroy calls from the matching activity callbacks.
        mBinding.mMapView.onResume();

        // When the inherited mTosSetting flag is set, it is cleared and the permission request
        // runs again when the screen returns to the foreground.
        if (mTosSetting) {
            mTosSetting = false;
            onGetPermission();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the dialog and sets mAMap to null before the map view is destroyed, so a pending
        // marker task finds null and returns.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        mAMap = null;
        mBinding.mMapView.onDestroy();
    }

}
