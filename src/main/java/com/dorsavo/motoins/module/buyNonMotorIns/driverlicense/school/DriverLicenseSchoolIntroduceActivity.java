/*
 * Shows a driving school's profile. onCreate reads the school id from the launching intent, finds
 * the views, puts the loading view into its loading state, attaches the listeners and then
 * requests the school info. A zero id means no school has been matched, so a fixed message with no
 * retry button is shown and no request is made. On success the result is kept in info, the content
 * is revealed and the text, photo and picture grid are filled. On error a failure state appears
 * whose retry button repeats the request.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.school;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.DriverLicenseSchoolInfo;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/**
 * 驾校简介
 */
public class DriverLicenseSchoolIntroduceActivity extends SwipeBackActivity {

    private static final String TAG = "DriverLicenseSchoolIntr";
    private TitleBar title_bar;
    private LoadView load_view;
    /**
     * A value of 0 is also what getIntExtra returns when the extra is absent, and it suppresses
     * the network request.
     */
    private int schoolId; // 驾校ID
    private int userId;

    private TextView tv_title,tv_desc,tv_legal_person_name,tv_reg_date,tv_business_scope;
    private ImageView iv_school_photo;
    private RecyclerView img_recycler_view;
    private DriverLicenseSchoolInfo info;
    private SchoolPicAdapter picAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_license_school_introduce);
        // The order matters: init sets schoolId before setViews and getData read it, and findViews
        // must run before setViews and setListener use the views.
        init();
        findViews();
        setViews();
        setListener();
        getData();
    }

    private void init() {
        schoolId = getIntent().getIntExtra("schoolId", 0);
        userId = CommonUtils.getUserId(mActivity);
    }



    private void findViews() {
        title_bar = (TitleBar) findViewById(R.id.title_bar);
        load_view = (LoadView) findViewById(R.id.load_view);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_school_photo = (ImageView) findViewById(R.id.iv_school_photo);
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        tv_legal_person_name = (TextView) findViewById(R.id.tv_legal_person_name);
        tv_reg_date = (TextView) findViewById(R.id.tv_reg_date);
        tv_business_scope = (TextView) findViewById(R.id.tv_business_scope);
        img_recycler_view = (RecyclerView) findViewById(R.id.img_recycler_view);
    }

    private void setViews() {
        title_bar.initTitleBarInfo("驾校信息",R.drawable.arrow_left, -1, "", "");
        // The loading view toggles between its own loading or failure states and this content
        // view.
        load_view.setContentView(findViewById(R.id.content_view));
        load_view.showLoading();
        // The loading state shown above is replaced at once, and because getData returns early for
        // id 0, this message stays on screen.
        if (schoolId == 0) {
            load_view.showFailWithOutRetryBtn("正在匹配驾校，请耐心等待");
        }
    }

    private void setListener() {
        title_bar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        // Retry is offered only by showFail in the error path, and it simply runs the same request
        // again.
        load_view.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    private void getData() {
        // Guards the retry path as well, so a zero id never reaches the API.
        if (schoolId == 0) return;
        UserRetrofitUtil.getDriverTestSchoolInfo(userId, schoolId, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object data) {
                // The generic object listener delivers an Object, so it is cast here to the school
                // info type.
                info = (DriverLicenseSchoolInfo) data;
                load_view.showContent();
                setViewByData();
            }

            @Override
            public void onError(String msg) {
                load_view.showFail(msg);
            }
        });
    }

    private void setViewByData() {
        tv_title.setText("驾校简介（" + info.getSchoolName() + "）");
        // The listener only logs each loading stage; the displayed content does not depend on it.
        ImageUtils.displayHDImage(info.getSchoolDescPhoto(), iv_school_photo, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                LogUtils.e(TAG, "onLoadingStarted: ");
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                LogUtils.e(TAG, "onLoadingFailed: ");
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                LogUtils.e(TAG, "onLoadingComplete: ");
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                LogUtils.e(TAG, "onLoadingCancelled: ");
            }
        });
        tv_desc.setText(info.getSchoolDesc());
        tv_legal_person_name.setText(info.getLegalPersonName());
        // The registration date is formatted through TimeUtil rather than shown raw.
        tv_reg_date.setText(TimeUtil.getDateTimeString(info.getRegistrationDate()));
        tv_business_scope.setText(info.getBusinessScope());
        // A new adapter is built on every successful load, so a retry replaces the previous
        // picture list.
        picAdapter = new SchoolPicAdapter(mActivity, info.getSchoolPics());
        // Two staggered vertical columns, for example 5 pictures fill as 3 and 2 depending on
        // heights; with vertical scrolling disabled the RecyclerView never scrolls itself and
        // leaves that to its container.
        img_recycler_view.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        img_recycler_view.setAdapter(picAdapter);
    }

    /**
     * Uses the same "schoolId" extra key that init reads, so the two must stay in step.
     */
    public static void startActivity(Context context, int schoolId) {
        Intent intent = new Intent(context, DriverLicenseSchoolIntroduceActivity.class);
        intent.putExtra("schoolId", schoolId);
        context.startActivity(intent);
    }
}
