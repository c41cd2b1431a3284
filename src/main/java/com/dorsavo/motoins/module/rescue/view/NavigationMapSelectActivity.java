/*
 * Shows a full-width chooser window anchored to the bottom of the screen and, as soon as it is
 * created, tries to hand navigation to a map app itself. onCreate reads coordinates, an address
 * and two optional ready-made URLs from the intent extras into fields. initViews then works
 * through a chain of launch attempts ending in a toast. The click handler reuses the same fields
 * to launch the chosen app. Every exit goes through the overridden finish, which plays the bottom
 * slide animation.
 */
package com.dorsavo.motoins.module.rescue.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.amap.GPSUtil;
import com.dorsavo.motoins.util.amap.MapJump;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

public class NavigationMapSelectActivity extends SwipeBackActivity {

    @BindView(R.id.m_tv_baidu)
    TextView mTvBaidu;
    @BindView(R.id.m_tv_gaode)
    TextView mTvGaode;
    @BindView(R.id.m_tv_tenxun)
    TextView mTvTenxun;

    /**
     * Raw coordinate strings from the extras; they are parsed only on paths that have no
     * ready-made URL, so a missing or non-numeric value fails just those paths, inside their try
     * blocks.
     */
    private String mLat ;
    private String mLng ;
    private String mAddress;
    private String mBaiduUrl;
    private String mAmapUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_map_select);
        ButterKnife.bind(this);

        // MATCH_PARENT width, WRAP_CONTENT height and BOTTOM gravity make the window sit along the
        // bottom edge like a sheet; the extras must be read before initViews, which depends on
        // them.
        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;

        getWindow().setAttributes(params);
        getIntentDatas();
        initViews();
    }

    private void getIntentDatas() {
        mLat = getIntent().getStringExtra("lat");
        mLng = getIntent().getStringExtra("lng");
        mAddress = getIntent().getStringExtra("address");
        mBaiduUrl = getIntent().getStringExtra("baidu_url");
        mAmapUrl = getIntent().getStringExtra("amap_url");
    }

    /**
     * Each nested try is a fallback that runs only when the previous launch threw, for example
     * ActivityNotFoundException when no app takes the intent, or NullPointerException or
     * NumberFormatException from parsing an absent or malformed lat/lng.
     */
    private void initViews() {
        try {

            if (TextUtils.isEmpty(mAmapUrl)){
                // String.valueOf(Double.parseDouble(...)) rejects non-numbers and normalises the
                // text, so "30.50" becomes "30.5" before MapJump sees it.
                MapJump.jumpGaode(NavigationMapSelectActivity.this, String.valueOf(Double.parseDouble(mLat)), String.valueOf(Double.parseDouble(mLng)), mAddress);
            }else {
                Uri mUri = Uri.parse(mAmapUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, mUri);
                intent.addCategory("android.intent.category.DEFAULT");
                // Binding the intent to one package makes startActivity throw when that app is
                // absent, which sends control to the fallback below.
                intent.setPackage("com.autonavi.minimap");
                startActivity(intent);
            }

        } catch (Exception e) {
            //判断手机是否有当前应用
            try {
                if (TextUtils.isEmpty(mAmapUrl)){
                    MapJump.jumpGaode(NavigationMapSelectActivity.this, String.valueOf(Double.parseDouble(mLat)), String.valueOf(Double.parseDouble(mLng)), mAddress);
                }else {
                    // The same URL with no package or category set, so any installed app that
                    // handles this URI may open it.
                    Uri mUri = Uri.parse(mAmapUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, mUri);
                    startActivity(intent);
                }
            }catch (Exception e2){
                //判断手机是否有当前应用
                try {
                    if (TextUtils.isEmpty(mBaiduUrl)){
                        // Without a ready URL the coordinates go through GPSUtil.gcj02_To_Bd09,
                        // and elements 0 and 1 of the result fill the lat and lng positions.
                        double[] doubles = GPSUtil.gcj02_To_Bd09(Double.parseDouble(mLat), Double.parseDouble(mLng));
                        MapJump.jumpBaidu(NavigationMapSelectActivity.this, String.valueOf(doubles[0]), String.valueOf(doubles[1]), mAddress);
                    }else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mBaiduUrl)));
                    }

                }catch (Exception e1){
                    ToastUtil.showToastShort(this,"该手机没有地图应用，请安装高德/百度地图后再试");
                }
            }
        }
        // Runs whether or not any launch succeeded, so the chooser closes right after the
        // automatic attempt.
        finish();
    }

    /**
     * Every branch except default closes the activity; launch failures are only printed, with no
     * fallback to another app.
     */
    @OnClick({R.id.m_tv_baidu, R.id.m_tv_cancel,R.id.m_tv_tenxun,R.id.m_tv_gaode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_tv_baidu:
                try {
                    //判断手机是否有当前应用
                    if (TextUtils.isEmpty(mBaiduUrl)){
                        double[] doubles = GPSUtil.gcj02_To_Bd09(Double.parseDouble(mLat), Double.parseDouble(mLng));
                        MapJump.jumpBaidu(NavigationMapSelectActivity.this, String.valueOf(doubles[0]), String.valueOf(doubles[1]), mAddress);
                    }else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mBaiduUrl)));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                finish();
                break;
            case R.id.m_tv_gaode:

                try {
                    if (TextUtils.isEmpty(mAmapUrl)){
                        MapJump.jumpGaode(NavigationMapSelectActivity.this, String.valueOf(Double.parseDouble(mLat)), String.valueOf(Double.parseDouble(mLng)), mAddress);
                    }else {
                        Uri mUri = Uri.parse(mAmapUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, mUri);
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setPackage("com.autonavi.minimap");
                        startActivity(intent);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }

                finish();
                break;
            case R.id.m_tv_tenxun:
                try {
                    MapJump.jumpTenxu(NavigationMapSelectActivity.this, String.valueOf(Double.parseDouble(mLat)), String.valueOf(Double.parseDouble(mLng)), mAddress);
                }catch (Exception e){
                    e.printStackTrace();
                }
                finish();
                break;
            case R.id.m_tv_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 关闭时使用底部滑动动画
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
    }
}
