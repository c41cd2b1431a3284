/*
 * Builds a certificate screen with a title bar whose left arrow goes back and an image view for
 * the certificate. onCreate sets the layout, binds the views, passes false to the base class's
 * setShowServiceIcon, sets up the title bar and then reads the "id" intent extra into mId.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.LeaseCarCustomerCarInfo;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.LeaseCarBusinessCarListTask;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 荣誉证书
 */
public class DoctorCertificateActivity extends SwipeBackActivity {
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_iv_doctor_certificate)
    ImageView mIvDoctorCertificate;
    private String mId;

    /**
     * Views must be bound before initActionBar touches mActionBar; the rest of the setup steps
     * only read the intent or are empty.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_certificate);
        ButterKnife.bind(this);
        super.setShowServiceIcon(false);
        initActionBar();
        getIntentDatas();
        intViews();
        intListener();
    }

    private void getIntentDatas() {
        // getStringExtra returns null when the starting intent carries no "id" extra, so mId may
        // be null.
        mId=getIntent().getStringExtra("id");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo(
                "荣誉证书",
                R.drawable.arrow_left, -1,
                "",
                "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // The left arrow goes through onBackPressed, so pressing the arrow and pressing
                // system back behave the same way.
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
    }

    private void intViews() {
    }

    private void intListener() {
    }

    private void httpRequestGetDataList() {
        HashMap<String, Object> params = new HashMap<>();
        LeaseCarBusinessCarListTask task = new LeaseCarBusinessCarListTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<LeaseCarCustomerCarInfo>>() {
            @Override
            public void onSuccess(List<LeaseCarCustomerCarInfo> object) {
            }
            @Override
            public void onFailure(int statusCode, String errMsg) {
            }
        });
        task.send();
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
