/*
 * Builds a shareable ride poster from a recorded ride that the calling screen passes in. The ride
 * summary fills both the on-screen stats and a poster layout, and the ride's GPS points are drawn
 * as a track on a Baidu map once it has loaded. The user picks one of four poster backgrounds. On
 * submit, the user must have a fuserId; the map is then snapshotted into the poster, the poster is
 * rendered to a bitmap, saved locally and uploaded as multipart. A successful upload opens the
 * ride diary editor with the returned file URL, and the map view receives the activity's lifecycle
 * calls throughout.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.anq;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.AnqRecordRide;
import com.dorsavo.motoins.bean.AnqRecordRideDetail;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.databinding.ActivityAnqRideShareBinding;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryAddNewActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryMeEditActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LatLngUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.BufferedSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * @name ： 安全行业务：生成行程海报
 */

public class AnqDeviceRideShareActivity extends SwipeBackActivity {
    /**
     * Holds both the visible stats and layoutAnqSharePoster, the poster layout that is rendered
     * into the shared image.
     */
    private ActivityAnqRideShareBinding mBinding;
    /**
     * Created in code in initMapView rather than inflated, so it is null until then; the lifecycle
     * overrides forward their calls to it.
     */
    private TextureMapView mMapView;
    /**
     * Map controller taken from mMapView, used for overlays, the load callback and the snapshot.
     */
    private BaiduMap mAMap;

    private CommonAlertDialog1 mCommonAlertDialog;

    //上个页面传送过来的数据
    private AnqRecordRide mAnqRecordRide;
    /**
     * Track points for the map; may be null, in which case no track is drawn.
     */
    private ArrayList<AnqRecordRideDetail> mListRideDetail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: intent data is read before initViews dereferences mAnqRecordRide, and
        // initMapView runs before initListener registers callbacks on mAMap.
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_anq_ride_share);
        initActionBar();
        getIntentData();
        initMapView();
        initViews();
        initListener();
    }

    private void getIntentData() {
        // The ride under key "object" must be present, because initViews reads it with no null
        // check; the point list under "list" is optional.
        mAnqRecordRide = getIntent().getParcelableExtra("object");
        mListRideDetail = getIntent().getParcelableArrayListExtra("list");
    }

    private void initActionBar() {
        // The left button closes the screen; the right button does nothing.
        mBinding.mActionBar.initTitleBarInfo("生成骑行海报", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onRightButtonClick(View view) {
            }

            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }
        });
    }

    private void initMapView() {
        //只显示轨迹地图
        BaiduMapOptions options = new BaiduMapOptions();
        options.zoomControlsEnabled(true);
        options.compassEnabled(false);
        options.scaleControlEnabled(true);
        // The map is built from options that show zoom controls and the scale bar and hide the
        // compass, then added into the container frame.
        mMapView = new TextureMapView(mActivity, options);
        mBinding.mFlMapViewContainer.addView(mMapView);

        mAMap = mMapView.getMap();
        UiSettings settings = mAMap.getUiSettings();
        settings.setScrollGesturesEnabled(true); //滑动
        settings.setRotateGesturesEnabled(false);//旋转
        settings.setZoomGesturesEnabled(true);//缩放
        settings.setOverlookingGesturesEnabled(false);//倾斜
        settings.setEnlargeCenterWithDoubleClickEnable(true); //双击放大
        mAMap.setMyLocationEnabled(false);//个人位置点 不一定需要展示
    }

    private void initViews() {
        //骑行时长计算
        Date dateStart = DateUtil.stirngToDate(mAnqRecordRide.getFirstTime(), "yyyy-MM-dd HH:mm:ss");
        Date dateEnd = DateUtil.stirngToDate(mAnqRecordRide.getLastTime(), "yyyy-MM-dd HH:mm:ss");
        long diff = DateUtil.getMinuteDifference(dateStart, dateEnd);

        // Each value is written twice, once to the screen and once to the poster, so the poster
        // image matches what the user saw.
        String strTripTime = String.format(getResources().getString(R.string.txt_trip_time), String.valueOf(diff));
        mBinding.mTvTripTime.setText(strTripTime);
        mBinding.layoutAnqSharePoster.mTvTripTime1.setText(String.format(getResources().getString(R.string.txt_trip_time), String.valueOf(diff)));


        // The #.# pattern keeps at most one decimal and drops a trailing zero: 23.46 becomes 23.5,
        // and 20.0 becomes 20.
        mBinding.mTvTripSpeedAvg.setText(String.format(getResources().getString(R.string.txt_trip_speed), new DecimalFormat("#.#").format(mAnqRecordRide.getAvgspeed())));
        mBinding.layoutAnqSharePoster.mTvTripSpeedAvg1.setText(String.format(getResources().getString(R.string.txt_trip_speed), new DecimalFormat("#.#").format(mAnqRecordRide.getAvgspeed())));

        //TODO 骑行风格
        String strTripStyle = "平稳";
        mBinding.mTvTripStyle.setText(strTripStyle);
        mBinding.layoutAnqSharePoster.mTvTripStyle1.setText(strTripStyle);

        mBinding.mTvTripSpeedMax.setText(String.format(getResources().getString(R.string.txt_trip_speed), new DecimalFormat("#.#").format(mAnqRecordRide.getMaxspeed())));
        mBinding.layoutAnqSharePoster.mTvTripSpeedMax1.setText(String.format(getResources().getString(R.string.txt_trip_speed), new DecimalFormat("#.#").format(mAnqRecordRide.getMaxspeed())));

        //计算安全积分：每次碰撞扣2分，最低为0

        int score = 100 - mAnqRecordRide.getCrashTimes() * 2;
        String scoreStr = "";
        if (score < 0) {
            scoreStr = "0";
        } else {
            scoreStr = String.valueOf(score);
        }
        mBinding.mTvTripSafeScore.setText(String.format(getResources().getString(R.string.txt_trip_score), scoreStr));
        mBinding.layoutAnqSharePoster.mTvTripSafeScore1.setText(String.format(getResources().getString(R.string.txt_trip_score), scoreStr));


        mBinding.mTvTripDist.setText(String.format(getResources().getString(R.string.txt_trip_dist), new DecimalFormat("#.#").format(mAnqRecordRide.getTotal_distance())));
        mBinding.layoutAnqSharePoster.mTvTripDist1.setText(String.format(getResources().getString(R.string.txt_trip_dist), new DecimalFormat("#.#").format(mAnqRecordRide.getTotal_distance())));


    }

    private void initListener() {
        // Drawing waits until the map reports it has loaded; the null check covers a caller that
        // sent no point list.
        mAMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                //画轨迹线 起点和终点
                if (mListRideDetail != null) {
                    initMapTrajectory(mListRideDetail);
                }
            }
        });

        mBinding.mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap in quick succession is ignored, so two snapshots and uploads are
                // not started.
                if (Util.isFastDoubleClick()) {
                    return;
                }
                onSubmit();
            }
        });


        mBinding.mFlPosterContainer1.setOnClickListener(mOnClickListener);
        mBinding.mFlPosterContainer2.setOnClickListener(mOnClickListener);
        mBinding.mFlPosterContainer3.setOnClickListener(mOnClickListener);
        mBinding.mFlPosterContainer4.setOnClickListener(mOnClickListener);
        // The simulated click selects the first template, so a background and a checked mark are
        // set before the user chooses.
        mBinding.mFlPosterContainer1.performClick();
    }


    /**
     * Shared by all four template frames. The tapped one gets the checked icon and tag 1, the
     * others get the unchecked icon and tag 0, and the poster background switches to the matching
     * drawable. A view id outside the four cases changes nothing.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.m_fl_poster_container1:
                    mBinding.mIvPosterSelect1.setImageResource(R.drawable.icon_select_checked);
                    mBinding.mIvPosterSelect1.setTag(1);
                    mBinding.mIvPosterSelect2.setImageResource(R.drawable.icon_select_uncheked);
                    mBinding.mIvPosterSelect2.setTag(0);
                    mBinding.mIvPosterSelect3.setImageResource(R.drawable.icon_select_uncheked);
                    mBinding.mIvPosterSelect3.setTag(0);
                    mBinding.mIvPosterSelect4.setImageResource(R.drawable.icon_select_uncheked);
                    mBinding.mIvPosterSelect4.setTag(0);
                    mBinding.layoutAnqSharePoster.ivBg.setImageResource(R.drawable.bg_anq_share_poster1);
                    break;
                case R.id.m_fl_poster_container2:
                    mBinding.mIvPosterSelect1.setImageResource(R.drawable.icon_select_uncheked);
                    mBinding.mIvPosterSelect1.setTag(0);
                    mBinding.mIvPosterSelect2.setImageResource(R.drawable.icon_select_checked);
                    mBinding.mIvPosterSelect2.setTag(1);
                    mBinding.mIvPosterSelect3.setImageResource(R.drawable.icon_select_uncheked);
                    mBinding.mIvPosterSelect3.setTag(0);
                    mBinding.mIvPosterSelect4.setImageResource(R.drawable.icon_select_uncheked);
                    mBinding.mIvPosterSelect4.setTag(0);
                    mBinding.layoutAnqSharePoster.ivBg.setImageResource(R.drawable.bg_anq_share_poster2);
                    break;
                case R.id.m_fl_poster_container3:
                    mBinding.mIvPosterSelect1.setImageResource(R.drawable.icon_select_uncheked);
                    mBinding.mIvPosterSelect1.setTag(0);
                    mBinding.mIvPosterSelect2.setImageResource(R.drawable.icon_select_uncheked);
                    mBinding.mIvPosterSelect2.setTag(0);
                    mBinding.mIvPosterSelect3.setImageResource(R.drawable.icon_select_checked);
                    mBinding.mIvPosterSelect3.setTag(1);
                    mBinding.mIvPosterSelect4.setImageResource(R.drawable.icon_select_uncheked);
                    mBinding.mIvPosterSelect4.setTag(0);
                    mBinding.layoutAnqSharePoster.ivBg.setImageResource(R.drawable.bg_anq_share_poster3);
                    break;
                case R.id.m_fl_poster_container4:
                    mBinding.mIvPosterSelect1.setImageResource(R.drawable.icon_select_uncheked);
                    mBinding.mIvPosterSelect1.setTag(0);
                    mBinding.mIvPosterSelect2.setImageResource(R.drawable.icon_select_uncheked);
                    mBinding.mIvPosterSelect2.setTag(0);
                    mBinding.mIvPosterSelect3.setImageResource(R.drawable.icon_select_uncheked);
                    mBinding.mIvPosterSelect3.setTag(0);
                    mBinding.mIvPosterSelect4.setImageResource(R.drawable.icon_select_checked);
                    mBinding.mIvPosterSelect4.setTag(1);
                    mBinding.layoutAnqSharePoster.ivBg.setImageResource(R.drawable.bg_anq_share_poster4);
                    break;
            }
        }
    };


    private void initMapTrajectory(List<AnqRecordRideDetail> list) {
        // Earlier overlays are cleared first, so redrawing does not stack tracks or markers.
        mAMap.clear();

        if (list == null || list.size() <= 0) {
            return;
        }
        List<LatLng> points = new ArrayList<>();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < list.size(); i++) {
            AnqRecordRideDetail detial = list.get(i);
            // A point is skipped if it has no position, or if its latitude or longitude is zero or
            // below; a fix recorded as 0,0 therefore never reaches the track or the bounds.
            if (detial.getPos() != null &&
                    detial.getPos().getLat() > 0 &&
                    detial.getPos().getLng() > 0) {
                // Each kept fix is converted by LatLngUtil.gps84_To_aMap, whose result holds
                // latitude at index 0 and longitude at index 1. The point is added both to the
                // line and to the bounds builder.
                double[] doubles = LatLngUtil.gps84_To_aMap(detial.getPos().getLat(), detial.getPos().getLng());
                LatLng latLng = new LatLng(doubles[0], doubles[1]);
                points.add(latLng);
                builder.include(latLng);
            }

        }
        //画轨迹线
        if (points.size() > 1) {
            PolylineOptions polylineOptions = new PolylineOptions()
                    .width(10)
                    .color(getResources().getColor(R.color.color_009D49))
                    .points(points);
            mAMap.addOverlay(polylineOptions);
        }

        //起点
        if (points.size() > 0) {
            BitmapDescriptor startIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_anq_ride_start);
            MarkerOptions startMaker = new MarkerOptions().position(points.get(0)).icon(startIcon);
            mAMap.addOverlay(startMaker);
        }
        //终点
        if (points.size() > 0) {
            BitmapDescriptor endIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_anq_ride_end);
            MarkerOptions endMaker = new MarkerOptions().position(points.get(points.size() - 1)).icon(endIcon);
            mAMap.addOverlay(endMaker);
        }

        // The camera is fitted to every kept point with padding of 100 on each side, so the whole
        // track and both markers show in the later snapshot.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build(), 100, 100, 100, 100);
        mAMap.setMapStatus(mapStatusUpdate);
    }


    /**
     * 提交动作：截取地图快照生成海报图片并上传
     */
    private void onSubmit() {

        //判断个人信息中是否包含蜂群信息
        if (TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {
            showToast("请先加入摩友圈，再去分享骑行日志");
            ActivityUtil.next(mActivity, RideDiaryMeEditActivity.class, null, -1);
            return;
        }

        //获取到此时的地图快照


        showDialog();

        // The snapshot is delivered asynchronously, so everything after it runs inside this
        // callback.
        mAMap.snapshot(new BaiduMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                LogUtils.e("bitmap", bitmap + "");

                //显示到ShareImage中
                AnqDeviceRideShareActivity.this.mBinding.layoutAnqSharePoster.mIvMap.setImageBitmap(bitmap);
                AnqDeviceRideShareActivity.this.mBinding.layoutAnqSharePoster.mRlShareImgContainer.setVisibility(View.VISIBLE);

                //截取ShareImage所在的容器作为ShareImage的截图。
                AnqDeviceRideShareActivity.this.mBinding.layoutAnqSharePoster.mRlShareImgContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bmp = ImageUtils.getBitmapFromView(AnqDeviceRideShareActivity.this.mBinding.layoutAnqSharePoster.mRlShareImgContainer);
                        //保存此图片到本地
                        String time = TimeUtil.getDateString(System.currentTimeMillis());


                        // The current time in the name helps keep each saved poster distinct.
                        String fileName = "途达分享图片_" + time + "_骑行记录.jpg";
                        // The returned string goes to the upload as-is; on Android Q and up it is
                        // read as a content Uri, and below Q as a file path.
                        String picPath = ImageUtils.saveShareImage(mActivity, bmp, fileName);
                        // The poster container is hidden again right after capture, so it only
                        // shows for the capture.
                        AnqDeviceRideShareActivity.this.mBinding.layoutAnqSharePoster.mRlShareImgContainer.setVisibility(View.GONE);
                        submitPicsRideDiaryFile(picPath);
                    }
                });
            }
        });
    }

    /**
     * 提交骑行心得封面
     *
     * @param path 图片路径
     */
    private void submitPicsRideDiaryFile(String path) {
        // Stays null when the path is empty or the read fails, and the upload call below still
        // runs with it.
        MultipartBody.Part body = null;
        if (!android.text.TextUtils.isEmpty(path)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //Android Q及以上通过ContentResolver读取图片内容
                Uri imgUri = Uri.parse(path);
                InputStream ins = null;
                try {
                    ins = mActivity.getContentResolver().openInputStream(imgUri);
                    BufferedSource imgBuffered = Okio.buffer(Okio.source(ins));
                    byte[] bytes = imgBuffered.readByteArray();
                    RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpeg"), bytes);
                    body = MultipartBody.Part.createFormData("pic", "share.jpg", imageBody);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The stream is closed in finally whether or not the read succeeded, and a
                    // failure to close is ignored.
                    if (ins != null) {
                        try {
                            ins.close();
                        } catch (IOException e) {
                        }
                    }
                }
            } else {
                // Below Q, the file is sent from disk, and the part's file name is only the
                // extension: a path ending in _骑行记录.jpg gives .jpg.
                RequestBody requestBodyPoster =
                        RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
                String photoName = path.substring(path.lastIndexOf("."));
                LogUtils.e("fileName:", photoName);
                body = MultipartBody.Part.createFormData("pic", photoName, requestBodyPoster);

            }

        }

        // Sends the user id, the merchant id, the constant 1 and the picture part; both callbacks
        // dismiss the dialog started in onSubmit.
        UserRetrofitUtil.submitPicsRideDiaryFile(mActivity, String.valueOf(CommonUtils.getUserId(mActivity)),
                String.valueOf(CommonUtils.getMerchantId(mActivity)),
                1, body, new NetCallback<NetWorkResultBean<Object>>(mActivity) {
                    @Override
                    public void onFailure(RetrofitError error, String errCode) {
                        dismissDialog();
                        LogUtils.e("error", errCode + "");
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBeanNew, Response response) {
                        dismissDialog();
                        if (netWorkResultBeanNew != null) {
                            // Only status 200 counts as success; any other status shows the
                            // server's message.
                            if (netWorkResultBeanNew.getStatus() == 200) {
                                try {
                                    // The data object is serialised back to JSON to read fileUrl.
                                    // optString yields an empty string if the key is absent, and
                                    // that value still goes to RideDiaryAddNewActivity under
                                    // image_url.
                                    JSONObject jsonObject = new JSONObject(JsonUtil.toJson(netWorkResultBeanNew.getData()));
                                    String fileUrl = jsonObject.optString("fileUrl");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("image_url", fileUrl);
                                    ActivityUtil.next(mActivity, RideDiaryAddNewActivity.class, bundle, -1);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    showToast("业务繁忙，请稍后重试");
                                }
                            } else {
                                showToast(netWorkResultBeanNew.getMessage().toString());
                            }
                        }
                    }
                });
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
    }


    @Override
    public void onPause() {
        super.onPause();
        // TextureMapView relies on the host forwarding lifecycle calls; onPause, onResume,
        // onSaveInstanceState and onDestroy each pass theirs on after the superclass call.
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Any held alert dialog is dismissed and dropped before the map view releases its
        // resources.
        super.onDestroy();
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        mMapView.onDestroy();
    }

    private void onShowSubmitDialog() {

    }
}
