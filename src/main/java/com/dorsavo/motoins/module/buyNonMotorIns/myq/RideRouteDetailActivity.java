/*
 * Shows one riding route. It reads the route id from the launching intent, fetches the route
 * detail from the server, and fills a photo banner, the like and collect icons, text stats, a
 * recommendation list, a numbered list of stops and numbered map markers from the returned
 * CreepPoint. That bean, held in mCreepPoint, is the shared state every later step reads, so the
 * click handlers and the marker drawing expect the detail request to have succeeded first. Like
 * and collect taps send an operation request; on success the code flips the local flag, redraws
 * the icon and posts a refresh event over EventBus. The navigation button passes the stops to a
 * map-picker screen, either as Baidu and Amap multi-stop links or as a single target coordinate.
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
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.CreepPointPic;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.PermissionConfig;
import com.dorsavo.motoins.bean.RideRouteNavigation;
import com.dorsavo.motoins.bean.tmap.CreepPoint;
import com.dorsavo.motoins.databinding.ActivityRideRouteDetailBinding;
import com.dorsavo.motoins.databinding.LayoutCreepPointDetailRecommendItemBinding;
import com.dorsavo.motoins.databinding.LayoutRideRouteDetailMarkerBinding;
import com.dorsavo.motoins.databinding.LayoutRideRouteDetailScenicSpotBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.CreepPointDetailTask;
import com.dorsavo.motoins.http.task.CreepPointOpTask;
import com.dorsavo.motoins.module.base.BaseActivity;
import com.dorsavo.motoins.module.common.CommShareUrlAndImgActivity;
import com.dorsavo.motoins.module.image.GlideImageLoader;
import com.dorsavo.motoins.module.rescue.view.NavigationMapSelectActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.AmapRouteLauncher;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LatLngUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.amap.GPSUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import de.greenrobot.event.EventBus;

import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description 骑行路线详情
 */
public class RideRouteDetailActivity extends SwipeBackActivity {

    /**
     * 骑行路线 id
     */
    private String mId;
    /**
     * Route detail from the last successful detail request; null until then, and replaced on every
     * reload, including the one triggered by a location success event.
     */
    private CreepPoint mCreepPoint;
    /**
     * Picture URLs rebuilt from the detail on each load; the banner shows this list and the banner
     * click opens the image browser on the same list, so a tapped position indexes the same
     * picture.
     */
    private ArrayList<String> mImageList;
    private ActivityRideRouteDetailBinding mBinding;
    private CommonAlertDialog mCommonAlertDialog;
    /**
     * Map handle taken from the map view in initMapView; marker drawing and camera moves both go
     * through it.
     */
    private BaiduMap mAMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityRideRouteDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The id must be read before the detail request at the end of onCreate, which sends it as
        // oid.
        getIntentData();
        initListener();
        initActionBar();
        initViews();
        initBanner();
        initMapView();
        // Location permission is asked before the detail request; when a location success event
        // arrives later, the detail is fetched again so stop distances can use the stored
        // position.
        onGetPermission();
        httpRequestGetDetail();

        // Records a click statistic tagged CLP with the route id, without waiting for the detail
        // to load.
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "CLP", StatisticsBuryingPointHttpUtil.POINT_TYPE_CLICK, mId);
    }

    private void getIntentData() {
        mId = getIntent().getStringExtra("id");
    }

    /**
     * 初始化ActionBar
     */
    private void initActionBar() {
        // 修改标题
        mBinding.mActionBar.initTitleBarInfo("骑行路线详情",
                R.drawable.arrow_left,
                -1, "", "");
        // The left button closes the screen; the right button does nothing.
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });

    }

    private void onGetPermission() {
        // The last argument passes in the refusal flag that the callbacks below save, so each new
        // request sees how the user answered last time.
        requestPermission(new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, new PermissionConfig().setTitle("小宝还不知道您在哪儿").setMessage("开启定位权限后，以便您准确的查询附近的打卡点").setNegativeText("暂不开启").setPositiveText("快速开启定位").setDeniedMessage("定位权限被拒绝，无法获取附近打卡点").setForeverTitle("定位权限被拒绝").setForeverMessage("您已拒绝定位权限且不再询问，请到设置页手动开启，否则无法查询附近打卡点"), new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted() {
                // On grant, location is started and the saved refusal flag is cleared; on denial
                // the flag is set to true instead.
                MyApplication.getInstance().startLocation();
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);
            }

            @Override
            public void onDenied() {
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", true);
            }
        }, PreferenceUtil.load(mActivity, "permission_location_is_refuse", false));
    }

    /**
     * 初始化地图控件
     */
    private void initMapView() {

        // Rotation and tilt gestures are off and scroll and zoom are on, so the route can be
        // panned and zoomed but always stays north-up and flat.
        mAMap = mBinding.mMapView.getMap();
        // 设置滑动手势
        mAMap.getUiSettings().setScrollGesturesEnabled(true);
        // 设置旋转手势
        mAMap.getUiSettings().setRotateGesturesEnabled(false);
        // 设置缩放手势
        mAMap.getUiSettings().setZoomGesturesEnabled(true);
        // 设置俯仰角手势是否可用
        mAMap.getUiSettings().setOverlookingGesturesEnabled(false);
        mAMap.getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);

        // 设置显示用户位置
        mAMap.setMyLocationEnabled(false);
    }

    /**
     * 初始化Banner
     */
    private void initBanner() {
        // The banner is the screen width minus 44dp, with a height of three quarters of that
        // width; for example a 1080px screen where 44dp is 132px gives a width of 948 and a height
        // of 711.
        int mBannerPadding = DensityUtil.dip2px(mActivity, 44);
        int mBannerWidth = DensityUtil.getScreenWidth(mActivity) - mBannerPadding;
        int bannerHeight = (int) (mBannerWidth * 0.75);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight);
        mBinding.mBanner.setLayoutParams(layoutParams);
        //设置图片加载器
        mBinding.mBanner.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        mBinding.mBanner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        mBinding.mBanner.isAutoPlay(true);
        //设置轮播时间
        mBinding.mBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        mBinding.mBanner.setIndicatorGravity(6);
        mBinding.mBanner.setBannerStyle(1);

        mBinding.mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                // Opens the image browser at the tapped index of mImageList.
                ActivityUtil.nextBrowseImgs(mActivity, position, mImageList);
            }
        });
    }


    /**
     * 初始化监听器
     */
    private void initListener() {
        // The reload button on the failed-load layout repeats the detail request with the same id.
        mBinding.mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetDetail();
            }
        });
        // All four controls share mOnClickListener, which tells them apart by view id.
        mBinding.mIvLike.setOnClickListener(mOnClickListener);
        mBinding.mIvCollect.setOnClickListener(mOnClickListener);
        mBinding.mIvShare.setOnClickListener(mOnClickListener);

        mBinding.mTvNavigation.setOnClickListener(mOnClickListener);
    }

    /**
     * 初始化View
     */
    private void initViews() {

    }

    /**
     * 获取打卡点详情
     */
    private void httpRequestGetDetail() {

        // Puts the page into its loading state; exactly one of the two callbacks below ends it,
        // either with success or with a failure message.
        mBinding.mActionBar.getDataLoadingLayout().showDataLoading();

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", CommonUtils.getUserId(mActivity));
        paramsMap.put("foursId", CommonUtils.getMerchantId(mActivity));
        // The route id goes out as oid, next to the current user and merchant ids.
        paramsMap.put("oid", mId);

        CreepPointDetailTask creepPointDetailTask = new CreepPointDetailTask(mActivity, paramsMap);
        creepPointDetailTask.setCallBack(new AbstractHttpResponseHandler<CreepPoint>() {
            @Override
            public void onSuccess(CreepPoint bean) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                // The bean is stored before initViewData runs, because that method and every click
                // handler read mCreepPoint.
                mCreepPoint = bean;
                initViewData();

            }

            @Override
            public void onFailure(int rspCode, String errMsg) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed(errMsg);
            }
        });
        creepPointDetailTask.send();

    }


    /**
     * 初始化 View Data
     */
    private void initViewData() {

        // When the detail has no pictures, the list stays empty and the banner starts with nothing
        // to show.
        mImageList = new ArrayList<>();
        if (mCreepPoint.getPics() != null) {
            for (CreepPointPic banner : mCreepPoint.getPics()) {
                mImageList.add(banner.getPic());
            }
        }
        mBinding.mBanner.setImages(mImageList);
        mBinding.mBanner.start();

        // The icons are set from the flags returned by the server, so they show the user's like
        // and collect state from the moment the page loads.
        onChangeLike();
        onChangeCollect();


        mBinding.mTvTitle.setText(mCreepPoint.getPointName());
        // Underscores in the feature string become extra hash marks; for example "sea_mountain" is
        // shown as "#sea#mountain".
        mBinding.mTvTopic.setText("#" + mCreepPoint.getFeatrue().replace("_", "#"));
        mBinding.mTvContent.setText(mCreepPoint.getDescri());

        // 特别推荐
        initRecommend();

        // Each stat line fills a string resource with one value: the total distance with a Km
        // suffix, the day count with a day suffix, and the best month as returned.
        mBinding.mTvDistance.setText(String.format(getResources().getString(R.string.txt_route_total_distance), mCreepPoint.getTotalLong() + "Km"));
        mBinding.mTvTime.setText(String.format(getResources().getString(R.string.txt_route_total_time), mCreepPoint.getUseDays() + "天"));
        mBinding.mTvSeason.setText(String.format(getResources().getString(R.string.txt_route_total_season), mCreepPoint.getBestMonth()));

        // The stop list and the map markers appear only when the route has at least one stop;
        // otherwise the whole stops container is hidden.
        if (mCreepPoint.getPoints() != null && mCreepPoint.getPoints().size() > 0) {
            mBinding.mLinScenicSpotContainer.setVisibility(View.VISIBLE);
            // 骑行路线景点数据
            initScenicSpot();
            // 骑行路线地图Marker
            mBinding.mMapView.postDelayed(() -> {
                if (mAMap == null) {
                    return;
                }
                onAddMarker();
            }, 1500);
        } else {
            mBinding.mLinScenicSpotContainer.setVisibility(View.GONE);
        }
    }



    /**
     * 添加标记点
     */
    private void onAddMarker() {
        // Clearing first keeps a reload from stacking a second set of markers on the map.
        mAMap.clear();
        List<LatLng> latLngList = new ArrayList<>();
        int number = 0;
        for (CreepPoint clSubPoint : mCreepPoint.getPoints()) {
            // Each marker inflates its own small layout and renders it to a bitmap; the
            // pre-increment numbers them from 1, which matches the i + 1 numbering in the stop
            // list.
            LayoutRideRouteDetailMarkerBinding layoutRideRouteDetailMarkerBinding = LayoutRideRouteDetailMarkerBinding.inflate(LayoutInflater.from(mActivity));
            layoutRideRouteDetailMarkerBinding.tvNumber.setText(String.valueOf(++number));
            LatLng latLng = new LatLng(clSubPoint.getLat(), clSubPoint.getLng());
            BitmapDescriptor mMarkerIcon = BitmapDescriptorFactory.fromView(layoutRideRouteDetailMarkerBinding.getRoot());
            // 将Marker设置到地图上
            MarkerOptions options = new MarkerOptions().position(latLng).icon(mMarkerIcon);
            mAMap.addOverlay(options);
            latLngList.add(latLng);
        }
        zoomToShowAllMarkers(latLngList);
    }

    /**
     * 使marker移动到地图可视区域
     *
     * @param latLngList
     */
    private void zoomToShowAllMarkers(List<LatLng> latLngList) {
        // An empty list leaves the camera where it is.
        if (latLngList == null || latLngList.isEmpty()) {
            return;
        }
        // 构造地理范围对象
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : latLngList) {
            builder.include(point);
        }
        // 按范围及边距调整地图
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build(), 80, 80, 80, 160);
        mAMap.animateMapStatus(mapStatusUpdate);
    }

    /**
     * 初始化 特别推荐
     */
    private void initRecommend() {
        // Old rows are removed first so a reload does not duplicate them.
        mBinding.mLinRecommendContainer.removeAllViews();
        if (TextUtils.isEmpty(mCreepPoint.getRoadCondit())) {
            return;
        }
        // The limit of -1 keeps empty pieces; for example "a__b" gives "a", "", "b", so an empty
        // row is added for the blank piece.
        String[] items = mCreepPoint.getRoadCondit().split("_", -1);
        for (String featrue : items) {
            LayoutCreepPointDetailRecommendItemBinding binding = LayoutCreepPointDetailRecommendItemBinding.inflate(LayoutInflater.from(mActivity));
            mBinding.mLinRecommendContainer.addView(binding.getRoot());
            binding.mTvContent.setText(featrue);
        }
    }


    /**
     * 初始化景点
     */
    private void initScenicSpot() {
        // The stored location is read once, and every row measures its distance from that same
        // point.
        mBinding.mLinScenicSpotListContainer.removeAllViews();
        LocationBean localLocation = CommonUtils.getLocation(mActivity);
        for (int i = 0; i < mCreepPoint.getPoints().size(); i++) {
            CreepPoint clSubPoint = mCreepPoint.getPoints().get(i);
            LayoutRideRouteDetailScenicSpotBinding binding = LayoutRideRouteDetailScenicSpotBinding.inflate(LayoutInflater.from(mActivity));
            mBinding.mLinScenicSpotListContainer.addView(binding.getRoot());


            // The same drawable is used both while loading and on error; each image is
            // center-cropped and then given 8dp rounded corners.
            Glide.with(mActivity).load(clSubPoint.getHeadPic())
                    .placeholder(R.drawable.default_error)
                    // 设置错误图片
                    .error(R.drawable.default_error)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(mActivity, 8))).into(binding.ivImg);

            binding.tvNumber.setText(String.valueOf(i + 1));
            binding.tvTitle.setText(clSubPoint.getPointName());
            // Only the first feature is shown; for example "sea_mountain" shows as "#sea".
            String[] items = clSubPoint.getFeatrue().split("_", -1);
            binding.tvTopic.setText("#" + items[0]);
            binding.tvDes.setText(clSubPoint.getDescri());
            binding.tvCity.setText(clSubPoint.getCityName());

            //  距离
            if (localLocation != null) {
                binding.tvDistance.setVisibility(View.VISIBLE);
                double distance = LatLngUtil.getDistance(new LatLng(localLocation.getLat(), localLocation.getLng()), new LatLng(clSubPoint.getLat(), clSubPoint.getLng()));
                // Distances above 1000 are divided by 1000 and shown with one decimal as Km, and
                // the rest are shown as m; for example 2360 becomes "2.4Km", 850.26 becomes
                // "850.3m", and exactly 1000 stays "1000m".
                if (distance > 1000) {
                    String tvDistance = new DecimalFormat("#.#").format(Double.parseDouble(String.valueOf(distance / 1000))) + "Km";
                    binding.tvDistance.setText(tvDistance);
                } else {
                    String tvDistance = new DecimalFormat("#.#").format(Double.parseDouble(String.valueOf(distance))) + "m";
                    binding.tvDistance.setText(tvDistance);
                }
            } else {
                // Without a stored location the distance field is hidden, not shown as zero.
                binding.tvDistance.setVisibility(View.GONE);
            }

            binding.mLinItemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle bundle = new Bundle();
                    // Tapping a stop opens its own detail screen with that stop's oid.
                    bundle.putString("id", clSubPoint.getOid());
                    ActivityUtil.next(mActivity, CreepPointDetailActivity.class, bundle, -1);

                }
            });
        }
    }


    /**
     * 请求点赞/收藏/分享等操作
     */
    private void httpRequestOp(String type) {
        // The progress dialog stays up until either callback dismisses it.
        showDialog();

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", CommonUtils.getUserId(mActivity));
        paramsMap.put("foursId", CommonUtils.getMerchantId(mActivity));
        // The route id is sent here as linePointId, not as oid like in the detail request.
        paramsMap.put("linePointId", mId);
        paramsMap.put("type", type);

        CreepPointOpTask creepPointOpTask = new CreepPointOpTask(mActivity, paramsMap);
        creepPointOpTask.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String bean) {
                dismissDialog();
                // Each type sets the local flag to the state the server just confirmed and then
                // redraws the matching icon; SHARE matches no branch, so it changes no flag but
                // still posts the refresh event.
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

                // Every successful operation posts creep_point_refresh so other screens listening
                // on EventBus can reload.
                EventBus.getDefault().post(new MessageEvent("creep_point_refresh"));

            }

            @Override
            public void onFailure(int rspCode, String errMsg) {
                dismissDialog();
                // On failure the local flags stay as they were and only the server message is
                // shown.
                showToast(errMsg);
            }
        });
        creepPointOpTask.send();
    }

    /**
     * Chooses the like icon from the current flag; it runs both after load and after each
     * confirmed like or unlike.
     */
    private void onChangeLike() {
        if (mCreepPoint.isRaise()) {
            mBinding.mIvLike.setImageResource(R.drawable.icon_daily_like);
        } else {
            mBinding.mIvLike.setImageResource(R.drawable.icon_daily_like_default);
        }
    }

    /**
     * Chooses the collect icon from the current flag, in the same way as onChangeLike.
     */
    private void onChangeCollect() {
        if (mCreepPoint.isCollect()) {
            mBinding.mIvCollect.setImageResource(R.drawable.icon_collect_selected);
        } else {
            mBinding.mIvCollect.setImageResource(R.drawable.icon_collect_defaul);
        }
    }


    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps that come in too quickly after the last one are dropped, which keeps a double
            // tap from sending two opposite operations.
            if (Util.isFastDoubleClick()) {
                return;
            }

            if (v.getId() == R.id.m_iv_like) {
                // The request sent is always the opposite of the current flag; the flag itself
                // changes only after the server confirms.
                if (!mCreepPoint.isRaise()) {
                    httpRequestOp("RAISE");
                } else {
                    httpRequestOp("UNRAISE");
                }
            } else if (v.getId() == R.id.m_iv_collect) {
                if (!mCreepPoint.isCollect()) {
                    httpRequestOp("COLLECT");
                } else {
                    httpRequestOp("UNCOLLECT");
                }
            } else if (v.getId() == R.id.m_iv_share) {
                Bundle bundle = new Bundle();
                // The bean is marked LINE before it is parceled for the share screen, and this
                // also changes mCreepPoint itself.
                mCreepPoint.setPointType("LINE");
                bundle.putParcelable("object", mCreepPoint);
                ActivityUtil.next(mActivity, CommShareUrlAndImgActivity.class, bundle, -1);
            } else if (v.getId() == R.id.m_tv_navigation) {
                Bundle bundle = new Bundle();
                // With two or more stops, both multi-stop links are built; with exactly one stop,
                // that stop's coordinates and name are sent; with a null or empty list, the
                // route's own coordinates and name are sent.
                if (mCreepPoint.getPoints() != null && mCreepPoint.getPoints().size() > 1) {
                    bundle.putString("baidu_url", onGetUrByBaidu());
                    bundle.putString("amap_url", onGetUrlByAmap());
                    ActivityUtil.next(mActivity, NavigationMapSelectActivity.class, bundle, -1);
                } else if (mCreepPoint.getPoints() != null && mCreepPoint.getPoints().size() == 1) {
                    bundle.putString("lat", String.valueOf(mCreepPoint.getPoints().get(0).getLat()));
                    bundle.putString("lng", String.valueOf(mCreepPoint.getPoints().get(0).getLng()));
                    bundle.putString("address", mCreepPoint.getPoints().get(0).getPointName());
                    ActivityUtil.next(mActivity, NavigationMapSelectActivity.class, bundle, -1);
                } else {
                    bundle.putString("lat", String.valueOf(mCreepPoint.getLat()));
                    bundle.putString("lng", String.valueOf(mCreepPoint.getLng()));
                    bundle.putString("address", mCreepPoint.getPointName());
                    ActivityUtil.next(mActivity, NavigationMapSelectActivity.class, bundle, -1);
                }
                // Records a click statistic tagged GLP with the route's oid after the navigation
                // screen is started.
                StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "GLP", StatisticsBuryingPointHttpUtil.POINT_TYPE_CLICK, mCreepPoint.getOid());
            }
        }
    };


    /**
     * 百度导航
     *
     * @return
     */
    private String onGetUrByBaidu() {
        // Builds the Baidu link: every stop except the last becomes a via point, and the last stop
        // becomes the destination.
        List<RideRouteNavigation> viaPoints = new ArrayList<>();
        for (int i = 0; i < mCreepPoint.getPoints().size() - 1; i++) {
            CreepPoint clSubPoint = mCreepPoint.getPoints().get(i);
            RideRouteNavigation navigation = new RideRouteNavigation();
            // Stop coordinates are converted from GCJ-02 to BD-09; index 0 of the result is read
            // as latitude and index 1 as longitude.
            double[] gcj02_To_bd09 = GPSUtil.gcj02_To_Bd09(clSubPoint.getLat(), clSubPoint.getLng());
            navigation.setLat(gcj02_To_bd09[0]);
            navigation.setLng(gcj02_To_bd09[1]);
            navigation.setName(clSubPoint.getPointName());
            viaPoints.add(navigation);
        }
        // Any exception while building the link, including one from encoding, is printed and makes
        // the method return null, so baidu_url can be null.
        try {
            //途经点参数
            HashMap<String, Object> viaMap = new HashMap<>();
            viaMap.put("viaPoints", viaPoints);
            // The via points are sent as the JSON of a map with a single viaPoints key,
            // URL-encoded as UTF-8 before they are added to the link.
            String via = JsonUtil.toJson(viaMap);
            LogUtils.e("via", via);
            LocationBean localLocation = CommonUtils.getLocation(mActivity);
            double[] start_gcj02_To_bd09 = GPSUtil.gcj02_To_Bd09(localLocation.getLat(), localLocation.getLng());
            double[] end_gcj02_To_bd09 = GPSUtil.gcj02_To_Bd09(mCreepPoint.getPoints().get(mCreepPoint.getPoints().size() - 1).getLat(), mCreepPoint.getPoints().get(mCreepPoint.getPoints().size() - 1).getLng());
            return "baidumap://map/direction?destination=latlng:" + end_gcj02_To_bd09[0] + "," + end_gcj02_To_bd09[1] + "|name:" + mCreepPoint.getPoints().get(mCreepPoint.getPoints().size() - 1).getPointName() + "&mode=driving&coord_type=bd09ll&viaPoints=" + URLEncoder.encode(via, "UTF-8") + "&src=andr.example.mtb";
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;

        }
    }

    private String onGetUrlByAmap() {

        List<CreepPoint> points;
        points = mCreepPoint.getPoints();

        // With fewer than two stops there is no start and end pair, so null is returned; the
        // navigation click only calls this method with more than one stop.
        if (points == null || points.size() < 2) {
            return null;
        }

        // NavPoint takes longitude before latitude; the first stop is the start and the last stop
        // is the end.
        AmapRouteLauncher.NavPoint start = new AmapRouteLauncher.NavPoint(points.get(0).getLng(), points.get(0).getLat(), points.get(0).getPointName());
        AmapRouteLauncher.NavPoint end = new AmapRouteLauncher.NavPoint(points.get(points.size() - 1).getLng(), points.get(points.size() - 1).getLat(), points.get(points.size() - 1).getPointName());

        List<AmapRouteLauncher.NavPoint> via = new ArrayList<>();
        for(int i=0;i<points.size()-1;i++){
            via.add(new AmapRouteLauncher.NavPoint(points.get(i).getLng(), points.get(i).getLat(), points.get(i).getPointName()));
        }

        // Whatever the launcher returns is passed on as amap_url.
        return AmapRouteLauncher.launch(this, start, end, via, AmapRouteLauncher.MODE_DRIVING, "andr.example.mtb");
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // finish closes the screen, a share success reports a SHARE operation, a location success
        // reloads the detail so distances can be recomputed, and a location failure only shows a
        // toast.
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
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mMapView.onResume();
        // When the inherited mTosSetting flag is set, it is cleared and the location permission
        // request runs again.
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
        // The map view is destroyed before the activity's own teardown, matching the resume and
        // pause calls forwarded above.
        mBinding.mMapView.onDestroy();
        super.onDestroy();
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }

}
