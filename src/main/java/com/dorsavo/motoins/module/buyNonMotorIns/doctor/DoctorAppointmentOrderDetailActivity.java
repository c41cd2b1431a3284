/*
 * Shows one doctor-appointment order, looked up by the order id passed in the launching intent.
 * onCreate binds views, sets up the title bar, reads the id and then sends the detail request; the
 * title bar's loading layout shows progress, failure and a reload action. A successful response is
 * stored in mOrderInfo, and initViewData fills the screen and sets the bottom button's label and
 * enabled state from the order status and the current time. onViewClicked later reads that label
 * back to decide between joining a video consultation and booking again. A tap on the description
 * opens a dialog that is reused across taps and dismissed in onDestroy.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.DoctorAppointmentOrderInfo;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.DoctorAppointmentOrderDetailTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.widget.RoundImageView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;
import com.vellalia.yunvideosdk.vcs.MeetingActivity;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * @describe 预约详情
 */
public class DoctorAppointmentOrderDetailActivity extends SwipeBackActivity {
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_iv_result)
    ImageView mIvResult;
    @BindView(R.id.m_tv_result)
    TextView mTvResult;
    @BindView(R.id.m_iv_doctor_head)
    RoundImageView mIvDoctorHead;
    @BindView(R.id.m_iv_doctor_hero)
    ImageView mIvDoctorHero;
    @BindView(R.id.m_tv_doctor_name)
    TextView mTvDoctorName;
    @BindView(R.id.m_tv_doctor_leave)
    TextView mTvDoctorLeave;
    @BindView(R.id.m_tv_doctor_department)
    TextView mTvDoctorDepartment;
    @BindView(R.id.m_tv_doctor_school)
    TextView mTvDoctorSchool;
    @BindView(R.id.m_tv_person_name)
    TextView mTvPersonName;
    @BindView(R.id.m_tv_person_birthday)
    TextView mTvPersonBirthday;
    @BindView(R.id.m_tv_person_address)
    TextView mTvPersonAddress;
    @BindView(R.id.m_tv_person_objective)
    TextView mTvPersonObjective;
    @BindView(R.id.m_tv_person_des)
    TextView mTvPersonDes;
    @BindView(R.id.m_tv_person_time)
    TextView mTvPersonTime;
    @BindView(R.id.m_btn_video)
    Button mBtnVideo;

    /**
     * Set only in the request's onSuccess; initViewData and onViewClicked both read it.
     */
    private DoctorAppointmentOrderInfo mOrderInfo;
    /**
     * Created on the first description tap, reused after that, and dismissed and cleared in
     * onDestroy.
     */
    private CommonAlertDialog mCommonAlertDialog;

    /**
     * Sent as the request's orderId parameter, and copied into the order when a failed booking is
     * booked again.
     */
    private String mOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_order_detail);
        // Binding must come before initActionBar and the request, because both use mActionBar.
        ButterKnife.bind(this);
        super.setShowServiceIcon(false);
        initActionBar();
        // Must run before httpRequestGetOrderDetil, whose parameters read mOrderId.
        getIntentDatas();
        intViews();
        intListener();
        httpRequestGetOrderDetil();
    }

    private void getIntentDatas() {
        mOrderId = getIntent().getStringExtra("order_id");
    }

    private void intViews() {

    }

    private void intListener() {
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("预约详情", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View button) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View button) {

            }
        });
        // The reload action re-sends the same request, so a failed load can be retried without
        // leaving the screen.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetOrderDetil();
            }
        });
    }

    private void httpRequestGetOrderDetil() {
        // The loading state is shown first; exactly one of the two callbacks below replaces it
        // with success or with the failure message.
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("orderId", mOrderId);
        DoctorAppointmentOrderDetailTask doctorProductListTask = new DoctorAppointmentOrderDetailTask(this, params);
        doctorProductListTask.setCallBack(new AbstractHttpResponseHandler<DoctorAppointmentOrderInfo>() {
            @Override
            public void onSuccess(DoctorAppointmentOrderInfo o) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mOrderInfo = o;
                initViewData();
            }

            @Override
            public void onFailure(int what, String response) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(response);
            }
        });
        doctorProductListTask.send();
    }

    private void initViewData() {
        // The hero image is hidden every time this screen is filled.
        mIvDoctorHero.setVisibility(View.GONE);
        ImageLoader.getInstance().displayImage(mOrderInfo.getDocHeadPic(), mIvDoctorHead, ImageUtils.getOptions());
        mTvDoctorName.setText(mOrderInfo.getDocName());
        mTvDoctorLeave.setText(mOrderInfo.getDocJobtitle());
        mTvDoctorDepartment.setText(mOrderInfo.getDocDepartChild());
        // A null or empty hospital name falls back to the placeholder text.
        mTvDoctorSchool.setText(!TextUtils.isEmpty(mOrderInfo.getHospitalName()) ? mOrderInfo.getHospitalName() : "暂无");
        mTvPersonName.setText(mOrderInfo.getPatientName());
        mTvPersonBirthday.setText(mOrderInfo.getPatientBirthday());
        mTvPersonAddress.setText(mOrderInfo.getPatientAddress());
        mTvPersonObjective.setText(mOrderInfo.getPurposeStr());
        mTvPersonDes.setText(mOrderInfo.getPatientDescribe());
        // Builds the text "<date> <weekday> <start>-<end>", with the weekday string derived from
        // the same date string.
        StringBuffer time = new StringBuffer();
        time.append(mOrderInfo.getDate() + " ").append(DateUtil.getWeekStr(mOrderInfo.getDate()) + " ")
                .append(mOrderInfo.getStartTime() + "-").append(mOrderInfo.getEndTime());
        mTvPersonTime.setText(time.toString());
        // Status 2 is the successful-booking branch; every other status shows the failure result
        // and offers booking again.
        if (mOrderInfo.getStatus() == 2) {
            // Date and times are joined and parsed with the pattern "yyyy-MM-dd HH:mm", so they
            // must arrive in that shape.
            Date start = DateUtil.strToDate(mOrderInfo.getDate() + " " + mOrderInfo.getStartTime(), "yyyy-MM-dd HH:mm");
            Date end = DateUtil.strToDate(mOrderInfo.getDate() + " " + mOrderInfo.getEndTime(), "yyyy-MM-dd HH:mm");
            // Example with start 10:00 and end 10:30: after 09:00 and up to 11:00 inclusive the
            // button offers the video call. After 11:00 it offers booking again. At 09:00 exactly
            // or earlier it is disabled, because the start test is strict.
            Date nowDate = new Date();
            // Video consultation is available from one hour before the start until half an hour after the end
            if (nowDate.getTime() > start.getTime() - (1 * 60 * 60 * 1000) && nowDate.getTime() <= end.getTime() + (30 * 60 * 1000)) {
                mBtnVideo.setText("视频问诊");
                mBtnVideo.setEnabled(true);
            } else if (nowDate.getTime() > end.getTime() + (30 * 60 * 1000)) {
                mBtnVideo.setText("再次预约");
                mBtnVideo.setEnabled(true);
            } else {
                // The label is left unchanged here; a disabled button never reaches onViewClicked.
                mBtnVideo.setEnabled(false);
            }
            mTvResult.setText("预约成功");
            mIvResult.setImageResource(R.drawable.icon_doctor_appointment_sucess);
        } else {
            mBtnVideo.setText("再次预约");
            mBtnVideo.setEnabled(true);
            mTvResult.setText("预约失败");
            mIvResult.setImageResource(R.drawable.icon_doctor_appointment_error);
        }
    }

    /**
     * The button and the description text both route here, through the listeners attached by the
     * binding class.
     */
    @OnClick({R.id.m_btn_video, R.id.m_tv_person_des})
    public void onViewClicked(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.m_btn_video:
                bundle = new Bundle();
                // Branches are chosen by comparing the button label with the strings set in
                // initViewData, so changing a label means changing both places.
                if ("视频问诊".equals(mBtnVideo.getText().toString())) {
                    // The meeting screen receives the order number from the response, not the
                    // intent's order id.
                    bundle.putString("orderId", mOrderInfo.getOrderNo());
                    ActivityUtil.next(this, MeetingActivity.class, bundle, -1);

                } else if ("再次预约".equals(mBtnVideo.getText().toString())) {
                    // For orders that are not status 2, the intent's order id is written into the
                    // order before it is passed on as a Parcelable.
                    if (mOrderInfo.getStatus() != 2) {
                        mOrderInfo.setOrderId(mOrderId);
                    }
                    bundle.putParcelable("order", mOrderInfo);
                    ActivityUtil.next(this, DoctorListActivity.class, bundle, -1);
                }
                break;
            case R.id.m_tv_person_des:
                onShowMoreInfo("病情描述", mOrderInfo.getPatientDescribe());
                break;
        }
    }

    /**
     * The dialog is built once, but gravity, title, message and button are set again on each call,
     * so it always shows the latest arguments.
     */
    private void onShowMoreInfo(String title, String info) {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(this);
        }
        mCommonAlertDialog.setMsgGravity(Gravity.LEFT);
        mCommonAlertDialog.setTitle(title);
        mCommonAlertDialog.setMessage(info);
        mCommonAlertDialog.setLongButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.show();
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
        // The dialog is dismissed before super.onDestroy and the field cleared, so the destroyed
        // activity holds no live dialog.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        super.onDestroy();
    }

}
