/*
 * Shows the front and back images of a driver license, taken from the "url_front" and "url_back"
 * intent extras. onCreate reads the extras, sets a title bar whose back arrow finishes the screen,
 * then loads both images. The loading layout's states follow the front image load. Its reload
 * button calls initViews again, which requests both images.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/**
 * @Description 查看驾驶证
 */
public class DriverStudentDriveCardActivity extends SwipeBackActivity {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.m_iv_driver_license_front)
    ImageView mIvDriverLicenseFront;//正面
    @BindView(R.id.m_iv_driver_license_back)
    ImageView mIvDriverLicenseBack;//反面
    @BindView(R.id.m_data_load_layout)
    DataLoadingLayout mDataLoadLayout;
    private String mDriverLicenseFrontUrl;//正面
    private String mDriverLicenseBackUrl;//反面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_student_drive_card);
        ButterKnife.bind(this);

        getIntentData();
        initActionBar();
        initViews();
    }

    private void getIntentData() {
        // getStringExtra gives null when an extra is absent.
        mDriverLicenseFrontUrl = getIntent().getStringExtra("url_front");
        mDriverLicenseBackUrl = getIntent().getStringExtra("url_back");
    }

    private void initActionBar() {
        mTitleBar.initTitleBarInfo("查看驾驶证", R.drawable.arrow_left, -1, "", "");
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        // Retrying reloads both images, not only the one that failed.
        mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initViews();
            }
        });

    }

    private void initViews() {
        // The front image load drives the loading layout: loading when started, an error message
        // with retry on failure, and success when complete.
        ImageUtils.displayHDImage(mDriverLicenseFrontUrl, mIvDriverLicenseFront, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                mDataLoadLayout.showDataLoading();
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                mDataLoadLayout.showDataLoadFailed("网络异常，请重试");
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                mDataLoadLayout.showDataLoadSuccess();
            }

            // A cancelled load leaves the loading layout in its current state.
            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });

        // The back image is loaded without a listener, so its outcome does not change the loading
        // layout.
        ImageUtils.displayHDImage(mDriverLicenseBackUrl, mIvDriverLicenseBack);

    }


}
